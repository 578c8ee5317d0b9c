/*
 * Binds a Crepayplan to a single-column form of supplier pickers and name fields, and narrows
 * picker lookups with extra SQL where-clauses. For supplyid it limits choices to suppliers linked
 * to the current entry. For agentid it blocks the lookup until a supplier has been chosen.
 */
package com.meldavan.scm.su.base.supropayplan.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.constant.SuUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.supropayplan.domain.Crepayplan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.ValidatingFormModel;
import org.springframework.binding.form.support.DefaultFormModel;

public class CrepayplanForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public CrepayplanForm(Crepayplan crepayplan, String modelid) {
		super(crepayplan, modelid);
		setId(modelid);
	}

	@Override
	protected JComponent createControl() {
		ValidatingFormModel formModel = getFormModel();
		if (formModel instanceof DefaultFormModel) {
			((DefaultFormModel) formModel).setId(getId());
		}

		EOTTableFormBuilder formBuilder = new EOTTableFormBuilder(getBindingFactory(), this, 1); // 构造form

		formBuilder.addPicker("supplyeropcode", new HashMap<>());
		formBuilder.addPicker("supplyerid", new HashMap<>());
		formBuilder.add("supplyerName", true);

		formBuilder.addPicker("supplyopcode", new HashMap<>());
        formBuilder.addPicker("supplyid", new HashMap<>());
         
        formBuilder.add("supplyname", true);
        

		return formBuilder.getForm();
	}

	private Logger logger = LoggerFactory.getLogger(CrepayplanForm.class);
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist=new ArrayList<HighQuery>();
		// Read on every call whatever the field, so the agentid check sees the supplier currently
		// held in the form.
		Long supplyid=(Long) this.getPropertyValue("supplyid");
		Long entryid=ErpClientUserManager.getEntry().getEntryid();
		if (fieldName.equals("agentid")){//代理商要先选择供应商，而且代理商要在供应商里面
			// With no supplier picked, the user is warned and a clause that is never true is
			// returned, so the picker lists nothing. Once a supplier is set, the list stays empty
			// and adds no restriction.
			if(supplyid==null){
				JOptionPane.showMessageDialog(null, "请先选择供应商！");
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				StringBuilder buffer=new StringBuilder("1>2");//错误的条件
				String wheres =buffer.toString();
				query.setValue1(wheres);
				query.setType("=");
				query.setClassType(String.class);
				query.setSelect(true);
				querylist.add(query);
			} 
		}else if (fieldName.equals("supplyid")){//供应商要在与当前企业有供应关系的供应商内选择，且这种关系是合格、已启用
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			StringBuilder buffer=new StringBuilder();
			buffer.append(" exists (select t.supplyid from pub_entry_supplyer t");
			// nvl substitutes the waiting-approval value for a missing gspusestatus and DISABLE
			// for a missing suuesstatus before comparing, so a relation row with a missing status
			// is judged as if it held those defaults.
			buffer.append(" where  nvl(gspusestatus,"+GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE+")");
			buffer.append(" ="+GSPConstant.GSP_GSPUSESTATUS_QUALIFIED+" and nvl(suuesstatus,");
			buffer.append(SuUsestatus.DISABLE+") ="+SuUsestatus.ENABLE);
			// The {alias} placeholder ties the subquery to the outer supplier row, and entryid is
			// concatenated from the logged-in entry.
			buffer.append(" and t.supplyid={alias}.supplyid and t.entryid="+entryid+")");
			String wheres =buffer.toString();
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		}
		// Any other field name yields an empty list, meaning no extra conditions.
		return querylist;
	}
	
}
