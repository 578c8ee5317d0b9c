/*
 * Table of invoice-query rows that adds a confirm command, hides the new, modify, delete and save
 * commands, and restricts every query to the logged-in entry. Confirming walks the selected rows,
 * looks up each row's purchase detail by sudocdtlid with an HQL query on the client, sets its
 * tempflag to 1 and writes it back. Rows are loaded through the MyBatis query path, and
 * SuinvoQueryForm serves as the property form.
 */
package com.meldavan.scm.pub.suinvoicequery.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.suinvoicequery.domain.SuinvoQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuinvoQueryTableForm extends
	EOTTableForm implements ApplicationListener{
		public SuinvoQueryTableForm(HierarchicalFormModel parentFormModel, String property,String formId) {
			super(parentFormModel, property,formId);
		}
	
		public SuinvoQueryTableForm(EOTDataStore dataStore,String formId) {
			super(dataStore,formId);
		}
		
		public String[] getFilterCols() {
			return this.getColumnPropertyNames();
		}
		protected EOTTableForm createChildForm(HierarchicalFormModel hfm,
				ValueModel vm, EventList el) {
			// Returns null, so no child table is built below this one.
			return null;
		}
	
		@SuppressWarnings("unchecked")
		protected List registerLocalCommands() {
			return super.registerLocalCommands();
		}
		@Override
		protected void registerCommands() {
			this.addCommand("confirm");
			super.registerCommands();
		}
		@SuppressWarnings("unchecked")
		@Override
		public void doExecuteCommand(String commandId) {
			// confirm is handled here and the same id is still passed to super.doExecuteCommand
			// afterwards, so any base handling of that id runs as well.
			if (commandId.equals("confirm")) {
				confirm(commandId);
			}
			super.doExecuteCommand(commandId);
		}

		// 将所选记录对应的采购细单标记为已确认
		@SuppressWarnings("unchecked")
		private void confirm(String commandId){
			List<SuinvoQuery> list = getSelectDataList();
			// A null or empty selection only shows a prompt and updates nothing.
			if(list ==null || list.size()==0){
				showMessage("提示", "请选择一条单据进行确定!");
			}else{
				SuDtl suDtl = null;
				// One HQL string and one params map serve every row; the sudocdtlid entry is
				// overwritten on each pass.
				String hql = "from "+SuDtl.class.getName()+" as suDtl where suDtl.sudocdtlid =:sudocdtlid ";
				Map params = new HashMap();
				for(SuinvoQuery t :list){
					Long sudocdtlid = t.getSudocdtlid();
					params.put("sudocdtlid", sudocdtlid);
					List<SuDtl> suDtlList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
					// Zero or several matching details stop the whole loop with a message, and
					// details saved in earlier passes stay saved. Example: three rows selected,
					// the second matches nothing, so the first detail keeps tempflag 1, the third
					// is untouched and no success message appears.
					if(ObjectHelper.isNULL(suDtlList) || suDtlList.size()!=1){
						showMessage("提示", "找不到对应的采购细单!");
						return;
					}else{
						suDtl = suDtlList.get(0);
						suDtl.setTempflag(1L);
						updateEntityToDB(suDtl);
					}
				}
				showMessage("提示", "操作成功!");
			}
		}
		@Override
		public EOTEntity beforeNew() {
			SuinvoQuery suinvoQuery = new SuinvoQuery();
			suinvoQuery.setUsestatus(EOTConstant.USESTATUS_INITIAL);
			suinvoQuery.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			return suinvoQuery;
		}

		@Override
		public List<HighQuery> appendExtraWheres() {
			// Keeps the base class's conditions and appends entryid equal to the logged-in entry's
			// id, limiting results to that entry.
			Long entryid = ErpClientUserManager.getEntry().getEntryid();
			List<HighQuery> list = super.appendExtraWheres();
			HighQuery query = HighQuery.createHighQuery("entryid", entryid);
			list.add(query);
			return list;
		}
		
		@Override
		public EOTForm getPropertyForm() {
			return new SuinvoQueryForm(new SuinvoQuery(),"suinvoQuery");
		}
		
		@Override
		protected Vector<String> getUnVisibleCommand() {			
			// With these four hidden, rows cannot be created, edited, deleted or saved from the
			// table's commands, and confirm is the only change it offers.
			addUnVisibleCommand(this.getNewFormObjectCommandId());		
			addUnVisibleCommand(this.getModifyCommandId());
			addUnVisibleCommand(this.getDeleteCommandId());		
			addUnVisibleCommand(this.getSaveCommandId());	
			return super.getUnVisibleCommand();
		}
	
		public boolean isMybatisQuery() {
			return true;
		}
		
}
