/*
 * Master table of goods templates, with a detail table as its child and the extra commands confirm
 * and unconfirm. Both commands check the selected rows on the client before passing the command id
 * to sendToServer. Only templates in the temporary state 0 may be modified or deleted. New
 * templates are stamped with the server date and the current employee and entry.
 */
package com.meldavan.scm.pub.goodstemplate.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.goodstemplate.domain.GoodsTemplate;
import com.meldavan.scm.pub.goodstemplate.domain.GoodsTemplateDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GoodsTemplateTableForm extends EOTTableForm implements ApplicationListener {
	public GoodsTemplateTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public GoodsTemplateTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * The detail table gets its own data store and is linked in both directions. This table
	 * becomes its parent form, which the detail permission checks read. It is also registered as
	 * this table's child, which getChildForm in confirm relies on.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		EOTTableForm childForm = new GoodsTemplateDtlTableForm(dataStore, "goodsTemplateDtl");
		GoodsTemplateDtlForm propertyForm = new GoodsTemplateDtlForm(new GoodsTemplateDtl(), "goodsTemplateDtl");
		childForm.setPropertyForm(propertyForm);
		childForm.setParentForm(this);
		this.addChildForm(childForm);
		return childForm;
	}

	@Override
	protected void registerCommands() {
		addCommand("confirm");
		addCommand("unconfirm");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			confirm(commandId);
		} else if (commandId.equals("unconfirm")) {
			unconfirm(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	private void unconfirm(String commandId) {
		List<GoodsTemplate> list = this.getSelectDataList();
		if (list == null || list.size() == 0) {
			this.showMessage("提示", "请选择一条单据进行确定!");
		} else {
			// One temporary template stops the whole batch. For example, selecting templates in
			// states 1 and 0 shows the message on the second and sends nothing.
			for (GoodsTemplate goodsTemplate : list) {
				long usestatus=goodsTemplate.getUsestatus();
				if(usestatus == 0L){
					this.showMessage("", "此单据已是临时状态！");
					return;
				}
			}
			sendToServer(commandId);
		}

	}

	private void confirm(String commandId) {
		List<GoodsTemplate> list = this.getSelectDataList();
		if (list == null || list.size() == 0) {
			this.showMessage("提示", "请选择一条单据进行确定!");
		} else {
			// Any selected template that is already confirmed aborts the command. The detail check
			// then looks at the detail table's selected rows, so at least one detail row must be
			// selected, not merely present.
			if (list != null && list.size() != 0){
				for (GoodsTemplate t:list){
					if(t.getUsestatus().longValue()==1){
						this.showMessage("", "此单据已经确认完成！");
						return;
					}
				}
			}
			List<GoodsTemplateDtl> childlist = (List<GoodsTemplateDtl>)getChildForm().getSelectDataList();
			if (childlist == null || childlist.size() == 0) {
				this.showMessage("提示", "细单内容为空!");
			}else{
				sendToServer(commandId);
			}

		}
	}

	@Override
	public EOTEntity beforeNew() {
		GoodsTemplate goodsTemplate = new GoodsTemplate();
		goodsTemplate.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		goodsTemplate.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The creation date is taken from getServerSysdate, and the inputman and entry come from
		// the logged-in user.
		goodsTemplate.setCredate(this.getServerSysdate());
		goodsTemplate.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		goodsTemplate.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		goodsTemplate.setEntry(ErpClientUserManager.getEntry());

		return goodsTemplate;
	};

	@Override
	public EOTForm getPropertyForm() {
		return new GoodsTemplateForm(new GoodsTemplate(), "goodsTemplate");
	}

	/**
	 * A null usestatus counts as non-temporary. Modify refuses silently, while delete shows a
	 * message.
	 */
	@Override
	public boolean canModify() {
		GoodsTemplate goodsTemplate = (GoodsTemplate) this.getSelectData();
		if(goodsTemplate.getUsestatus() != null && goodsTemplate.getUsestatus().longValue() == 0L){
			return true;
		};
		return false;
	}

	@Override
	public boolean canDelete() {
		GoodsTemplate goodsTemplate = (GoodsTemplate) this.getSelectData();
		if(goodsTemplate.getUsestatus() != null && goodsTemplate.getUsestatus().longValue() == 0L){
			return true;
		}else {
			this.showMessage("提示", "请选择临时状态的单据进行删除！");
		}
		return false;
	}

	public boolean isMybatisQuery() {
		return true;
	}
}
