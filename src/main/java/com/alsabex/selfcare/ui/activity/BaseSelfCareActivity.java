/*
 * An abstract BaseFragmentActivity subclass that adds no fields or methods of its own.
 */
package com.alsabex.selfcare.ui.activity;

public abstract class BaseSelfCareActivity extends BaseFragmentActivity {
}
