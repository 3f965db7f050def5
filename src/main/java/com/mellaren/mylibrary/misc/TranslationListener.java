package com.mellaren.mylibrary.misc;

/** Told by the layout behaviours how far a Snackbar pushes the content up (0 or negative). */
public interface TranslationListener {
    void onTranslationChanged(float translation);
}
