/*
 * Property form for a single counter, laid out in baseinfo and otherinfo sections. It limits the
 * masterman.employeeId picker to employees of the counter's store and fills counteropcode when
 * countername changes.
 */
package com.meldavan.scm.retail.base.retcounter.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.retcounter.domain.RetCounter;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RetCounterForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public RetCounterForm(RetCounter retCounter, String modelid) {
		
		super(retCounter, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo"};
	}
	
	//重写方法
		@SuppressWarnings({ "rawtypes", "unchecked" })
		@Override
		public List<HighQuery> getPickerOtherWheres(String fieldName) {
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			// Reads the entity being edited. If it has no PlacepointDtl, a message is shown but
			// execution continues with placepointid null.
			RetCounter retCounter = (RetCounter) this.getTmpFormObject();
			PlacepointDtl point = retCounter.getPlaceponitdtl();
			Long placepointid = null;
			if(point==null){
				showMessage("提示","未查询到人员对应门店信息请检查");
			}else{
				placepointid = point.getPlacepointid();
			}
			//只显示本门店的人员
			if (fieldName.equals("masterman.employeeId")) {
				// Raw SQL fragment passed as a sql_wheres HighQuery. With placepointid 12 it
				// becomes {alias}.employeeid in (select employeeid from pub_employee where
				// placepointid=12 ).
				String wheres="{alias}.employeeid  in (select employeeid from pub_employee where placepointid="+placepointid+" ) ";
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");
				query.setClassType(Object.class);
				query.setSelect(true);
				querylist.add(query);
				return querylist;
			}
			// Every other picker field keeps the inherited conditions.
			return super.getPickerOtherWheres(fieldName);
		}
		
	
	//自动生成编号    "countername","counteropcode"
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// Editing countername derives counteropcode from the new value through
		// setFirstCodeToColumn; all other properties get the inherited handling.
		if (propertyName.equals("countername")) {
			this.setFirstCodeToColumn(value, "counteropcode");
		} else {
			super.onValueChanged(propertyName, value, oldValue);
		}
	}

	private Logger logger = LoggerFactory.getLogger(RetCounterForm.class);
}
