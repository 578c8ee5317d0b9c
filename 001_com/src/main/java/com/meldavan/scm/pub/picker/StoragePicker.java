/*
 * Sets up a MyBatis-backed picker of Storage records queried as selectstorageByExample, with a
 * four-field form and six columns. It overrides appendExtraWheres but adds nothing to the list.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;

import java.util.List;

public class StoragePicker extends MybatisPicker {

    private static final long serialVersionUID = 1L;

    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {


        builder.add("opcode");
        builder.add("storagename");
        builder.add("storageid");
        // phystoreid is a form field only and does not appear among the columns below.
        builder.add("phystoreid");

        return builder;
    }

    public EOTEntity createNewEOTEntity() {
        return new Storage();

    }

    public String[] showColumns() {

        // The trailing comma after storeDept.deptId adds no element, so six paths are returned.
        // storageno and storagetype appear as columns even though the form does not include them.
        return new String[]{


                "opcode",
                "storagename",
                "storageno",
                "storagetype",
                "storageid",
                "storeDept.deptId",


        };


    }

    public String title() {
        return "选择保管帐";
    }

    public Class entityClass() {
        return Storage.class;
    }

    public Long getVersion() {
        return 1L;
    }

    public boolean autoSelect() {
        return true;
    }

    public String queryRequestName() {

        return "selectstorageByExample";
    }

    @Override
    public List<HighQuery> appendExtraWheres() {
        // Returns the base list unchanged, so the query gets exactly the base conditions.
        List<HighQuery> list = super.appendExtraWheres();
        return list;
    }
}
