/*
 * Shows sales accounts as a read-only list: the save, new, delete and modify commands are hidden,
 * and there is no child table. Before each query, doQuery folds the date, company and customer
 * criteria into one EOTMap. It then replaces the whole criteria list with a single HighQuery named
 * "params" holding that map, and hands it to the base class, which is told to use its MyBatis
 * query path.
 */
package com.meldavan.scm.sa.base.saaccount.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.sa.base.saaccount.domain.SaAccount;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * SaAccountTableForm
 * 清单界面
 *
 */
public class SaAccountTableForm extends EOTTableForm  implements ApplicationListener{

	public SaAccountTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SaAccountTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	/**
	 * 清单查询过滤的字段集合，取全部列
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList)
	{
		// Returning null means no detail table is nested under a selected row.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		// Gives a new row the initial use status and the new edit status, although the hidden new
		// command leaves this path unused from the toolbar.
		SaAccount sale = new SaAccount();
		sale.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		sale.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return sale;
	}

	//获取编辑界面对应的form
	@Override
	public EOTForm getPropertyForm() {
		return new SaAccountForm(new SaAccount(), "saAccount");
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public void doQuery(List<HighQuery> querylist) {
		EOTMap params = new EOTMap();
		for(int i=0;i<querylist.size();i++){
			HighQuery highquery = querylist.get(i);
			String properties = highquery.getProperties();
			// confirmdate maps value1 to startdate and value2 to enddate, each formatted as
			// yyyy-MM-dd. Either bound is skipped when null, which leaves that side of the range
			// open.
			if(properties.equals("confirmdate")){
				Date d = (Date)highquery.getValue1();
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
				if(d!=null){
					params.put("startdate", simpleDateFormat.format(d));
				}
				Date d2 = (Date)highquery.getValue2();
				if(d2!=null){
					params.put("enddate", simpleDateFormat.format(d2));
				}
			}else if(properties.equals("companyid")){
				Object value1 = highquery.getValue1();
				if(value1!=null){
					// Removes the brackets a list prints with, so a List of 3 and 7 prints as "[3,
					// 7]" and is sent as "3, 7".
					String replace = value1.toString().replace("[", "").replace("]", "");
					params.put("companyid", replace);
				}
			}else if(properties.equals("entryid")){
				Object value1 = highquery.getValue1();
				if(value1!=null){
					String replace = value1.toString().replace("[", "").replace("]", "");
					params.put("entryid", replace);
				}
			}
		}
		// The list is cleared only after the loop has read it. Criteria for any other property are
		// dropped here.
		querylist.clear();
		HighQuery params1 = HighQuery.createHighQuery("params", "params", params);
		querylist.add(params1);
		
		super.doQuery(querylist);
	}
	
	@Override
	public String getOrderByClause() {
		return "comefrom";
	}
	
	@Override
	public boolean isSortable() {
		// Sorting is turned off, which keeps rows in the order set by getOrderByClause.
		return false;
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// These ids are added before the base vector is returned, so the result also holds them.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getModifyCommandId());
		return super.getUnVisibleCommand();
	}

}
