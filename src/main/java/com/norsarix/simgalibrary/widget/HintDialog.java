package com.norsarix.simgalibrary.widget;

/**
 * Only declared as a field type; the app's screens use com.alrizo.guangxing.dialog.HintDialog.
 */
public class HintDialog {
}
