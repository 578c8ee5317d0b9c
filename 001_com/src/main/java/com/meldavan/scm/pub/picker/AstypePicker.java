/*
 * Picker for the top-level Astype records, run through the query selectAstypeByExample. The search
 * fields and the shown columns are the same two fields. autoSelect and autoReturn are switched on,
 * and there is no state.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.oa.astype.domain.Astype;

import java.util.Map;

public class AstypePicker extends MybatisPicker {

    private static final long serialVersionUID = 1L;

    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
	builder.add("astypeid");// 资产总分类ID
	builder.add("astypename"); // 资产总分类名称
	return builder;
    }

    public EOTEntity createNewEOTEntity() {
	return new Astype();
    }

    /**
     * Only these two columns are shown, so they match the two search fields in createBuilder one
     * for one.
     */
    public String[] showColumns() {
	String[] columns = { "astypeid", "astypename" };
	return columns;
    }

    public String title() {
	return "选择资产总分类";
    }

    public Class entityClass() {
	return Astype.class;
    }

    public boolean autoReturn() {
	return true;
    }

    public boolean autoSelect() {
	return true;
    }

    /**
     * Delegates unchanged, so no extra where-conditions are added beyond the base class's.
     */
    public Map getMybatisOtherWheres() {
	return super.getMybatisOtherWheres();
    }

    public Long getVersion() {
	return 1L;
    }

    public String queryRequestName() {
	return "selectAstypeByExample";
    }

}
