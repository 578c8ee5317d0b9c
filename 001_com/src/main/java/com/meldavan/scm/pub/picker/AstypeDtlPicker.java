/*
 * Picker for AstypeDtl records, run through the query selectAstypeDtlByExample. It searches by id
 * and name and shows the linked astype's name in each row. Both autoSelect and autoReturn are
 * switched on, and every method returns a constant.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.oa.astype.domain.AstypeDtl;

import java.util.Map;

public class AstypeDtlPicker extends MybatisPicker {

    private static final long serialVersionUID = 1L;

    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
	builder.add("astypedtlid");
	builder.add("astydtlname");
	return builder;
    }

    public EOTEntity createNewEOTEntity() {
	return new AstypeDtl();
    }

    public String[] showColumns() {
	// astype.astypename is read through the associated Astype object, so that object must be
	// loaded by the query for the column to fill.
	String[] columns = { "astypedtlid", "astydtlname", "astypeid", "astype.astypename" };
	return columns;
    }

    public String title() {
	return "选择资产分类";
    }

    public Class entityClass() {
	return AstypeDtl.class;
    }

    public boolean autoReturn() {
	return true;
    }

    public boolean autoSelect() {
	return true;
    }

    /**
     * Returns the base class's extra conditions unchanged, so this picker adds no filter of its
     * own.
     */
    public Map getMybatisOtherWheres() {
	return super.getMybatisOtherWheres();
    }

    public Long getVersion() {
	return 1L;
    }

    public String queryRequestName() {
	return "selectAstypeDtlByExample";
    }

}
