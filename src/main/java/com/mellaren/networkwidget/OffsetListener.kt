package com.mellaren.networkwidget

import com.mellaren.mylibrary.misc.TranslationListener

/** The layout behaviours' listener and the fragments' slide listener are the library's one type. */
typealias OffsetListener = TranslationListener
typealias SlideListener = TranslationListener
