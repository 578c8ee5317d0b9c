/*
 * Edit form for a new-point request type record, built with the model id serving as both model and
 * form id. Its own logic narrows picker lookups. It first reads the reqtype property: without a
 * value, the user is warned and the picker gets a filter that matches nothing. For the
 * goods.opcode picker it leaves out goods already recorded under that type, and other pickers fall
 * back to the parent's filters.
 */
package com.meldavan.scm.retail.base.newpointreqtype.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.retail.base.newpointreqtype.domain.NewpointReqtype;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NewpointReqtypeForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	
	public NewpointReqtypeForm(NewpointReqtype newpointReqtype, String modelid) {
		super(newpointReqtype,modelid );
		 setId( modelid);
	}
	
	public String[] getFormSeparators() { 
		return new String[] { "baseinfo", "otherinfo", };

	}
	
	public boolean getInitFlag() {
		return false;
	}
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		 
		List<HighQuery> querylist = new ArrayList<>();
		//1.检测类型是否选择
		Long reqtype =  (Long)this.getPropertyValue("reqtype");
		// The check runs before the field name is looked at, so every picker on this form is
		// blocked while reqtype is empty, not only the goods picker; the property must hold a Long
		// or the cast throws.
		if(reqtype==null){
			showMessage("提示", "请先选择类型");
			
			
			 
			// The condition 1>2 is never true, so the picker loads no rows until a type is chosen.
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1("1>2");
			query.setType("=");
			query.setClassType(String.class);
			query.setSelect(true); 
			querylist.add(query);
			return querylist;
		}
		
		
		
		if(fieldName.equals("goods.opcode")){
			 
			HighQuery query = new HighQuery();
			
			// Raw SQL fragment in which {alias} stands for the picker's table: goods whose goodsid
			// already appears in gpcs_newpoint_reqtype with this reqtype are excluded. For
			// example, with reqtype 5 it reads "{alias}.goodsid not in (select goodsid from
			// gpcs_newpoint_reqtype g where g.reqtype=5 )".
			String wheres =new StringBuilder()
					.append(" {alias}.goodsid not in ")
					.append("(select goodsid from gpcs_newpoint_reqtype  g")
					.append(" where  g.reqtype=")
					.append(reqtype)
					.append(" )").toString();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(Object.class);
			query.setSelect(true);
			 
			querylist.add(query);
			return querylist;
		}
		// Reached only when a type is chosen and the field is not goods.opcode.
		return super.getPickerOtherWheres(fieldName);
	} 
	
	private Logger logger = LoggerFactory.getLogger(NewpointReqtypeForm.class);

}
