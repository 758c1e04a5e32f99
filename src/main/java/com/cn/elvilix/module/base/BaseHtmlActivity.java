/*
 * An empty AppCompatActivity subclass that adds no behavior of its own.
 */
package com.cn.elvilix.module.base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseHtmlActivity extends AppCompatActivity {
}
