package com.mellaren.mylibrary.base

import androidx.appcompat.app.AppCompatActivity

/** The app's activity base: MainActivity and the widget configuration screens extend it. */
open class BaseActivity : AppCompatActivity()
