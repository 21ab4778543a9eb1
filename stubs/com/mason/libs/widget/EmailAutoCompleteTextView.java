// Stand-in for the vendor's e-mail field com.mason.libs.widget.EmailAutoCompleteTextView: once an
// "@" is typed it suggests the address completed with common mail domains.
package com.mason.libs.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

public class EmailAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    private static final String[] DOMAINS = {
            "gmail.com", "yahoo.com", "hotmail.com", "outlook.com", "icloud.com", "aol.com", "live.com", "msn.com"
    };

    private String localPart;

    public EmailAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setThreshold(1);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                int at = text.indexOf('@');
                if (at <= 0) {
                    localPart = null;
                    setAdapter(null);
                    return;
                }
                String local = text.substring(0, at);
                if (!local.equals(localPart)) {
                    localPart = local;
                    List<String> suggestions = new ArrayList<>();
                    for (String domain : DOMAINS) suggestions.add(local + "@" + domain);
                    setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, suggestions));
                    if (hasFocus()) performFiltering(s, 0);
                }
            }
        });
    }

    @Override
    public boolean enoughToFilter() {
        return localPart != null && super.enoughToFilter();
    }
}
