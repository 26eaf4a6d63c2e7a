// Stand-in for org.jaaksi pickerview (no registry serves it): one option of an OptionPicker.
package org.jaaksi.pickerview.dataset;

import java.util.List;

public interface OptionDataSet {
    CharSequence getCharSequence();

    String getValue();

    List<? extends OptionDataSet> getSubs();
}
