// Stand-in for the RapidFloatingActionButton library's helper: ShenpiDetailActivity declares a field of this type and never uses it.
package com.wangjie.rapidfloatingactionbutton;

public class RapidFloatingActionHelper {
}
