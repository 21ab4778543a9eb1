// Stand-in for the vendor's gallery picker item com.mason.common.widget.gallery.GalleryModel
// (one picked image: its file path).
package com.mason.common.widget.gallery;

public class GalleryModel {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
