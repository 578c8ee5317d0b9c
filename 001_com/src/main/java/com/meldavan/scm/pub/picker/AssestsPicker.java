/*
 * Asset picker that supplies the inherited MybatisPicker with the Assests entity, the search
 * fields, the result columns and a dialog title, and names the query selectAssestsByExample. Every
 * search is narrowed by one extra userstate condition. All methods return fixed values and keep no
 * state.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.assets.domain.Assests;

import java.util.List;

public class AssestsPicker extends MybatisPicker {

    private static final long serialVersionUID = 1L;

    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
	builder.add("assetsid");// 资产标识ID
	builder.add("assetsname"); // 资产名称
	builder.add("assetsno");
	// A dotted path reads a property of the associated astypeDtl object, not a field of Assests
	// itself.
	builder.add("astypeDtl.asdtlopcode");
	return builder;
    }

    public EOTEntity createNewEOTEntity() {
	return new Assests();
    }

    public String[] showColumns() {
	String[] columns = { "assetsname", "assetsno", "purchasedate", "price", "model", "format", "assetsopcode", "manufacturer", "userempid", "inputmanid", "credate", "userstate", "assetsid", "astypedtlid" };
	return columns;
    }

    public String title() {
	return "选择资产";
    }

    public Class entityClass() {
	return Assests.class;
    }

    public Long getVersion() {
	return 1L;
    }

    public boolean autoSelect() {
	return true;
    }

    public String queryRequestName() {
	return "selectAssestsByExample";
    }

    public List<HighQuery> appendExtraWheres() {
	// Starts from the base class's list and appends to it, so any conditions the base already adds
	// stay in force; the userstate value 2 is fixed here and is not read from any setting.
	List<HighQuery> list = super.appendExtraWheres();
	HighQuery h = HighQuery.createHighQuery("userstate", 2L);
	list.add(h);
	return list;
    }

}
