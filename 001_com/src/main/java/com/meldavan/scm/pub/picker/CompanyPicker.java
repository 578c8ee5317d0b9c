/*
 * Sets up a Picker over Company rows, searched by id, name and opcode through a CompanySearch
 * entity.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.company.domain.CompanySearch;

public class CompanyPicker extends Picker {
    private static final long serialVersionUID = 1L;

    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
    	formBuilder.add("companyid");
        formBuilder.add("companyname");
        formBuilder.add("companyopcode");
        return formBuilder;
    }

    public EOTEntity createNewEOTEntity() {
        return new CompanySearch();
    }

    public String title() {
        return "选择单位";
    }

    public Class entityClass() {
        return Company.class;
    }

    @Override
    public boolean autoReturn() {
        // autoSelect is not overridden in this class, so that behaviour comes from Picker.
        return true;
    }

    public Long getVersion() {
        return 1L;
    }

    public String[] showColumns() {
        // companypinyin is displayed in the grid but is not part of the search form.
        return new String[]{"companyid","companyname","companyopcode","companypinyin"};
    }

}
