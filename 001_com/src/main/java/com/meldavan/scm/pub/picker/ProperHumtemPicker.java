/*
 * Sets up a MyBatis-backed picker over ProperHumtem rows that searches by three stSection fields
 * and runs the query named selectProperHumtemByExample. Each result row shows its section's id,
 * number and name next to two pairs of range columns. The where conditions come straight from the
 * parent, and the version is fixed at 1.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.gsp.base.properhumtem.domain.ProperHumtem;

import java.util.Map;

public class ProperHumtemPicker extends MybatisPicker {

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("stSection.sthouseid");
		builder.add("stSection.sthouseno");
		// Only sthousename is added with a second argument of true; the other two fields use the
		// one-argument form.
		builder.add("stSection.sthousename",true);
		return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return  new ProperHumtem();
	}

	@Override
	public String[] showColumns() {
		// The three stSection paths repeat the search fields, followed by a lowrange/highrange
		// pair and a ditylowrange/dityhighrange pair.
		return new String[] {
				"stSection.sthouseid","stSection.sthouseno","stSection.sthousename","lowrange","highrange","ditylowrange","dityhighrange"
				};
	}

	@Override
	public String title() {
		return "选择仓房温湿度";
	}

	@Override
	public Class entityClass() {
		return ProperHumtem.class;
	}
	
	@Override
	public String queryRequestName() {
		return "selectProperHumtemByExample";
	}
	
	@Override
	public Map getMybatisOtherWheres() {
		// Delegates to the parent and adds nothing.
		return super.getMybatisOtherWheres();
	}
	
	@Override
	public Long getVersion() {
		return 1L;
	}

	

}
