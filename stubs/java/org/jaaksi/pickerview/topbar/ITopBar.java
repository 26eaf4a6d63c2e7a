// Stand-in for org.jaaksi pickerview (no registry serves it): the bar above a picker's wheels.
package org.jaaksi.pickerview.topbar;

import android.view.View;

public interface ITopBar {
    View getTopBarView();

    View getBtnCancel();

    View getBtnConfirm();
}
