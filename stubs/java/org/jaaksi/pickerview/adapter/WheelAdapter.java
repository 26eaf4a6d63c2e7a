// Stand-in for org.jaaksi pickerview (no registry serves it): the items of one wheel.
package org.jaaksi.pickerview.adapter;

public interface WheelAdapter<T> {
    int getItemCount();

    T getItem(int index);
}
