package com.alrofen.ui.myprofile.activity

class GetImgCatchHandler (){
    /**
     * Swallowing the throwable ends the flow without emitting, so the list stays unchanged.
     */
    operator fun invoke(it:Throwable){
        // Load errors are ignored.
    }
}
