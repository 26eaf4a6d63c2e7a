// Stand-in for the RapidFloatingActionButton library's layout: ShenpiDetailActivity declares a field of this type and never uses it.
package com.wangjie.rapidfloatingactionbutton;

public class RapidFloatingActionLayout {
}
