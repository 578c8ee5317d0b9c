/*
 * Property form for one quality report detail row, laid out in a baseinfo and an otherinfo
 * section. Its only custom logic narrows the goods picker. When the goods.opcode picker opens, the
 * form reads the storageid currently bound on the form and turns it into extra query conditions
 * for the picker. Every other field name gets an empty condition list.
 */
package com.meldavan.scm.gsp.base.qualityreport.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.qualityreport.domain.QualityReportDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 质量复检申请单明细表单
 */
public class QualityReportDtlForm extends EOTForm{

	private static final long serialVersionUID = 1L;

	public QualityReportDtlForm(QualityReportDtl qualityReportDtl, String modelid){
		super(qualityReportDtl, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	public boolean getInitFlag() {
		return false;
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName){
		List<HighQuery> querylist  = new ArrayList<HighQuery>();
		// Read on every call, so the picker follows whatever storage account is chosen at that
		// moment; it may be null.
		Long storageid = (Long) this.getPropertyValue("storageid");
		if(fieldName.equals("goods.opcode")){
			if(storageid==null)
			{
				JOptionPane.showMessageDialog(null, "请先选择保管账！");
				//未选择保管账时使用1>2使其不能查询有效数据
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1("1>2");
				query.setType("=");
				query.setClassType(String.class);
				query.setSelect(true);
				querylist.add(query);
			}else{
				HighQuery query = new HighQuery();
				query.setProperties("storageid");
				query.setValue1(storageid);
				query.setType("=");
				query.setClassType(Long.class);
				query.setSelect(true);
				querylist.add(query);
				
				// Second condition: only goods whose busiqty is above zero, so rows with zero or
				// negative quantity in that storage are left out.
				query = new HighQuery();
				query.setProperties("busiqty");
				query.setValue1(BigDecimal.ZERO);
				query.setType(">");
				query.setClassType(BigDecimal.class);
				query.setSelect(true);
				querylist.add(query);
			}
		}
		return querylist;
	}
}
