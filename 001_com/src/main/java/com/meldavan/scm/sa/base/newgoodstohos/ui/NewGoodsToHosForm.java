/*
 * Property form for one NewGoodsToHos record, split into the baseinfo and otherinfo panels. When
 * the newgoodstohos field changes, it switches which fields are required. For code 7 it also
 * checks the goods' infusion flag and the sales-detail project. onCheck runs the same code-7 check
 * before saving, so the rule holds even if no change event fired. The goods1.opcode picker only
 * offers goods the record's customer has bought under the record's entry. All three read the
 * record through getTmpFormObject, so its sadoc, sadtl and goods must be loaded.
 */
package com.meldavan.scm.sa.base.newgoodstohos.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.sa.base.newgoodstohos.domain.NewGoodsToHos;

import java.util.List;

public class NewGoodsToHosForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	/**
	 *  构造函数
	 * @param newGoodsToHos 上下文model
	 * @param modelid id
	 */
	public NewGoodsToHosForm(NewGoodsToHos newGoodsToHos, String modelid) {
		super(newGoodsToHos, modelid);
		setId(modelid);
	}

	/**
	 * 根据需求设置form分割面板.
	 * @return String[] separators
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// Only the newgoodstohos field drives this logic; changes to any other property go
		// straight to the superclass handler.
		if ("newgoodstohos".equals(propertyName)) {
			getTableForm().getParentForm();

			EOTEntity selectData = (EOTEntity)this.getTmpFormObject();
			NewGoodsToHos newhos = (NewGoodsToHos)selectData;
			Long customid = newhos.getSadoc().getCustomid();
			newhos.getGoodsid();

			// The code is read back from the form, not from the value parameter; a null code
			// leaves both developer and goods1.opcode optional.
			Long newgoodstohos = (Long)getPropertyValue("newgoodstohos");
            // For example, code 1 makes developer required, code 2, 3 or 5 makes goods1.opcode
            // required instead, and code 4 makes neither required.
            if (!ObjectHelper.isNULL(newgoodstohos) && newgoodstohos.equals(1l)) {
            	setFieldNecessary("developer");
            }
            else {
            	setFieldUnNecessary("developer");
            }
			if (!ObjectHelper.isNULL(newgoodstohos) && (newgoodstohos.equals(2l) || newgoodstohos.equals(3l) || newgoodstohos.equals(5l))) {
            	setFieldNecessary("goods1.opcode");
            }
            else {
            	setFieldUnNecessary("goods1.opcode");
            }
			// For the listed customers, mangerapproveflag is forced to 0 without firing further
			// change events.
			if (!ObjectHelper.isNULL(customid) && (customid.equals(4488l) || customid.equals(4283l) || customid.equals(4333l))) {
            	setPropertyValueSilent("mangerapproveflag", 0l);
			}
			// Code 7 needs the goods marked isinfusion and the sales-detail project equal to 3,
			// with null counted as 0 in both. The first check that fails shows a prompt and
			// returns.
			if (!ObjectHelper.isNULL(newgoodstohos) && newgoodstohos.equals(7l) ) {
				Long dsyflag = newhos.getGoods().getIsinfusion() == null ? 0l : newhos.getGoods().getIsinfusion().longValue();
				if (dsyflag.equals(0l)) {
					showMessage("提示", "货品基础信息未标记为大输液，请核实！");
		            return; 
				}
				Long project = newhos.getSadtl().getProject() == null ? 0l : newhos.getSadtl().getProject().longValue();
				if (!project.equals(3l)) {
					showMessage("提示", "销售政策项目应为大输液，请核实！");
		            return; 
				}
			}

		}		
		super.onValueChanged(propertyName, value, oldValue);
	}

	/**
	 * Save-time guard: for code 7 it returns false with a prompt when isinfusion is null or 0, or
	 * when the project is not 3. Otherwise the superclass check decides.
	 */
	@Override
	public boolean onCheck() {
		Long newgoodstohos = (Long)getPropertyValue("newgoodstohos");
		getTableForm().getParentForm();

		EOTEntity selectData = (EOTEntity)this.getTmpFormObject();
		NewGoodsToHos newhos = (NewGoodsToHos)selectData;
        if (!ObjectHelper.isNULL(newgoodstohos) && newgoodstohos.equals(7l) ) {
			Long dsyflag = newhos.getGoods().getIsinfusion() == null ? 0l : newhos.getGoods().getIsinfusion().longValue();
			if (dsyflag.equals(0l)) {
				showMessage("提示", "货品基础信息未标记为大输液，请核实！");
	            return false; 
			}
			Long project = newhos.getSadtl().getProject() == null ? 0l : newhos.getSadtl().getProject().longValue();
			if (!project.equals(3l)) {
				showMessage("提示", "销售政策项目应为大输液，请核实！");
	            return false; 
			}
        }
		return super.onCheck();
	}
	/**
	 *获取具体表单的where
	 *@param fieldName 字段名称
	 *@return List<HighQuery>
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Starts from the inherited filters and adds one only for goods1.opcode; every other field
		// gets the inherited list unchanged.
		List<HighQuery> querylist =  super.getPickerOtherWheres(fieldName);
		NewGoodsToHos formObject = (NewGoodsToHos) getTmpFormObject();
		Long entryid = formObject.getSadoc().getEntryid();
		Long customid = formObject.getSadoc().getCustomid();
		 if (fieldName.equals("goods1.opcode")) {
			//限定客户只能选择其购买过的商品
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			
			// Keeps only goods found on a sales detail whose document carries this record's
			// customid and entryid; both values are concatenated straight into the SQL text.
			String wheres = " exists (select t.goodsid from bms_sa_dtl t,bms_sa_doc t1 where t.salesid=t1.salesid and t.goodsid={alias}.goodsid and t1.customid="+customid+" and t1.entryid="+entryid+" )";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);

			return querylist;
			
		 }
		 else {
			return querylist;
		 }
	}
}
