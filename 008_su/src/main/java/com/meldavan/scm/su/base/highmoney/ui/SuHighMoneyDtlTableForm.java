/*
 * Builds the detail grid of a high-price rebate document, which only lets rows be edited or
 * deleted while the parent document is editable in its workflow and has use status 0. New rows
 * come from blendSuDoc, which filters purchase-order details by the parent's supplier, entry and
 * pay type. It shows them in a picker and turns each picked line into a rebate detail with money,
 * tax ratio and level filled in. inputProject uses a dialog to ask for one project, passes it back
 * through pricemap, and writes it to every selected row that has no project yet.
 */
package com.meldavan.scm.su.base.highmoney.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.picker.BlendSuPickerForback;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDoc;
import com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDtl;
import com.meldavan.scm.su.order.sudoc.domain.BlendSu;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class SuHighMoneyDtlTableForm extends EOTTableForm implements ApplicationListener {

	public SuHighMoneyDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuHighMoneyDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@Override
	public void registRoleOpParams() {
		// The key registered here is "proEditable", while registerCommands reads the key
		// "projectEditable".
		addRoleOpParam(new EOTRoleOpParam("proEditable", "", "", "项目可编辑"));
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		SuHighMoneyDtl suHighMoneyDtl = new SuHighMoneyDtl();
		suHighMoneyDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suHighMoneyDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return suHighMoneyDtl;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Hides the new, save and query buttons on this grid, so detail rows are normally added
		// through the blendSuDoc command.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public boolean canModify() {
		// Editing is allowed only when the selected parent document passes isWfEditable and its
		// use status is exactly 0; the parent must be selected and have a non-null use status.
		SuHighMoneyDoc suHighMoneyDoc = (SuHighMoneyDoc) getParentForm().getSelectData();
		if (!isWfEditable(suHighMoneyDoc) || suHighMoneyDoc.getUsestatus().longValue() != 0L)
			return false;
		return true;
	}

	@Override
	public boolean canDelete() {
		// Uses the same rule as canModify, so deletion is blocked once the parent leaves use
		// status 0 or its workflow no longer allows edits.
		SuHighMoneyDoc suHighMoneyDoc = (SuHighMoneyDoc) getParentForm().getSelectData();
		if (!isWfEditable(suHighMoneyDoc) || suHighMoneyDoc.getUsestatus().longValue() != 0L)
			return false;
		return true;
	}

	public EOTForm getPropertyForm() {
		SuHighMoneyDtlForm suHighMoneyDtlForm = new SuHighMoneyDtlForm(new SuHighMoneyDtl(), "suHighMoneyDtl");
		return suHighMoneyDtlForm;
	}

	@Override
	protected void registerCommands() {
		addCommand("blendSuDoc");//add btn
		String projectEditable = getRoleOpParams("projectEditable");
		// The input-project button is added only when that role parameter equals "1"; a missing
		// parameter hides it.
		if (projectEditable != null && "1".equals(projectEditable)) {
			addCommand("inputProject");
		}
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// Custom commands run first, and then every command id, including these two, is also
		// passed to the superclass handler.
		if ("blendSuDoc".equals(commandId)) {
			this.blendSuDoc();
		}
		else if ("inputProject".equals(commandId)) {
			this.inputProject();
		}
		super.doExecuteCommand(commandId);
	}

	/**
	 * Carries the project chosen in the dialog back to inputProject under the key "project"; it is
	 * cleared after each use.
	 */
	private Map pricemap = new HashMap();// 项目临时储存

	public Map getPricemap() {
		return pricemap;
	}

	public void setPricemap(Map pricemap) {
		this.pricemap = pricemap;
	}

	@SuppressWarnings({ "unchecked", "serial" })
	private void inputProject() {
		SuHighMoneyDoc suHighMoneyDoc = (SuHighMoneyDoc) this.getParentForm().getSelectData();
		SuHighMoneyDtl su = (SuHighMoneyDtl) getSelectData();
		List<SuHighMoneyDtl> list = (List<SuHighMoneyDtl>) this.getSelectDataList();
		// Every selected row must still have no project; a null project counts as 0, and the first
		// row with a non-zero project stops the action with its detail id.
		if (list == null || list.size() == 0) {
			showMessage("提示", "请至少选中一条数据");
			return;
		}
		for (int i = 0; i < list.size(); i++) {
			SuHighMoneyDtl isa = (SuHighMoneyDtl) list.get(i);
			Long project = (isa.getProject() == null ? (long) 0 : isa.getProject());
			if (project != 0) {
				showMessage("提示", "存在项目不为空的单据，细单ID为【" + isa.getDtlid() + "】");
				return;
			}
		}
		// Seeds the dialog with a copy of the focused row's goods, project, price, quantity and
		// rebate values, so the dialog's edits never touch the grid rows directly.
		SuHighMoneyDtl newSuHighMoneyDtl = new SuHighMoneyDtl();
		newSuHighMoneyDtl.setGoods(su.getGoods());
		newSuHighMoneyDtl.setGoodsid(su.getGoodsid());
		newSuHighMoneyDtl.setProject(su.getProject());
		newSuHighMoneyDtl.setUnitprice(su.getUnitprice());
		newSuHighMoneyDtl.setGoodsqty(su.getGoodsqty());
		newSuHighMoneyDtl.setBackmoney(su.getBackmoney());
		newSuHighMoneyDtl.setBackprice(su.getBackprice());	
		final SuHighMoneySetProForm form = new SuHighMoneySetProForm(newSuHighMoneyDtl, "suHighMoneyDtl");
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
			protected JComponent createDialogContentPane() {
				JComponent control = form.getControl();
				control.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 10));
				return control;
			}

			protected boolean onFinish() {
				// Commits the form so the object holds the typed project; a blank project is
				// stored as 0, and pricemap is replaced with a new map before the key is put.
				form.commit();
				SuHighMoneyDtl suHighMoneyDtl = (SuHighMoneyDtl) form.getFormObject();
				try {
					Long project = (suHighMoneyDtl.getProject() == null ? (long) 0 : suHighMoneyDtl.getProject());
					setPricemap(new HashMap());
					pricemap.put("project", project);
				} catch (Exception e) {
					e.printStackTrace();
				}

				return true;
			}

			protected String getTitle() {
				return "请维护项目信息 ";
			}

			protected void onCancel() {
				// Cancelling empties pricemap, so the code after showDialog finds no project and
				// changes nothing.
				pricemap.clear();
				super.onCancel();
			}

		};
		dialog.showDialog();
		// Runs once the dialog returns; the value is a Long only when onFinish ran and cleared
		// otherwise.
		Long project = (Long) pricemap.get("project");		
		if (!ObjectHelper.isNULL(project)) {
			for (int j = 0; j < list.size(); j++) {
				SuHighMoneyDtl iSuHighMoneyDtl = (SuHighMoneyDtl) list.get(j);
				iSuHighMoneyDtl.setProject(project);
				iSuHighMoneyDtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
				iSuHighMoneyDtl.setEotstatus(EOTConstant.EOTSTATUS_MODIFIED);
			}
			// Both each row and the parent document are marked modified, so saving the parent also
			// writes the new project values.
			suHighMoneyDoc.setEotstatus(EOTConstant.EOTSTATUS_MODIFIED);
			suHighMoneyDoc.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
		}
		pricemap.clear();
	}

	public void blendSuDoc() {
		// Runs only when exactly one parent document is selected; with none or several selected,
		// the method returns without a message.
		List<SuHighMoneyDoc> selectlist = (List<SuHighMoneyDoc>) this.getParentForm().getSelectDataList();
		if (selectlist != null && selectlist.size() == 1) {
			SuHighMoneyDoc suHighMoneyDoc = (SuHighMoneyDoc) selectlist.get(0);
			Long supplyid = suHighMoneyDoc.getSupplyid();
			suHighMoneyDoc.getEntryid();
			Long paytype = suHighMoneyDoc.getPaytype();
			if (supplyid == null) {
				showMessage("提示", "请先录入供应商！");
				return;
			}

			// All existing detail rows must already be saved before more are added from purchase
			// orders.
			List<SuHighMoneyDtl> dtlList = this.getFinalEventList();
			Iterator iterator = dtlList.iterator();
			while (iterator.hasNext()) {
				SuHighMoneyDtl suHighMoneyDtl = (SuHighMoneyDtl) iterator.next();
				if (suHighMoneyDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
					showMessage("提示", "有未保存的细单，请先进行保存！");
					return;
				}
			}

			Long usestatus = suHighMoneyDoc.getUsestatus();
			// A null use status counts as 0, the temporary state that this command needs.
			usestatus = (usestatus == null ? 0 : usestatus);
			if (!usestatus.equals((long)0)) {
				showMessage("提示", "不是临时状态，不能由采购单生成返款单据!");
				return;
			}
		
			BlendSuPickerForback blendSuPickerForback = new BlendSuPickerForback();
			List<HighQuery> list = new ArrayList<HighQuery>();
			list.add(HighQuery.createHighQuery("model.supplyid", supplyid));
			list.add(HighQuery.createHighQuery("model.entryid", suHighMoneyDoc.getEntryid()));
			list.add(HighQuery.createHighQuery("model.highpriceflag", (long)1));
			
			// Pay type 1 or 3 limits the picker to lines with tpflag 1, and pay type 2 limits it
			// to tpflag 0; any other pay type adds no tpflag filter.
			if(paytype.equals((long)1)||paytype.equals((long)3))
				list.add(HighQuery.createHighQuery("model.tpflag", (long)1));
			if(paytype.equals((long)2))
				list.add(HighQuery.createHighQuery("model.tpflag", (long)0));
			// 只取尚未完全返款的采购细单
			list.add(HighQuery.createHighQuery("sql_wheres", " ((nvl(model.total_line,0)-nvl(model.base_total_line,0)-nvl(model.taxes_total_line,0))!=nvl(model.backmoney,0) or (NVL(model.backmoney,0)=0 and nvl(model.refundmoney,0)!=0))"));
			blendSuPickerForback.appendExtraWheres(list);
			blendSuPickerForback.showView();
			List result = blendSuPickerForback.getReultList();

			if (result == null || result.size() == 0)
				return;

			// Each picked line is added on its own, so if a later line fails the limit check, the
			// lines already added stay in the data store.
			for (int r = 0; r < result.size(); r++) {
				BlendSu bendSu = (BlendSu) result.get(r);
				SuDtl suDtl = bendSu.getSuDtl();
				Date sucredate = bendSu.getSuDoc().getCredate();
				BigDecimal unitprice = suDtl.getUnitprice();
				unitprice = ObjectHelper.isNULL(unitprice) ? BigDecimal.ZERO : unitprice;
				BigDecimal goodsqty = bendSu.getThisQty();
				BigDecimal total_line = bendSu.getThistotal();
				BigDecimal sjbl = bendSu.getSjbl() == null ? BigDecimal.ZERO : bendSu.getSjbl();

				BigDecimal backMoneyOfSu = suDtl.getBackmoney() == null ? BigDecimal.ZERO : suDtl.getBackmoney();
				BigDecimal total_lineOfSu = suDtl.getTotal_line() == null ? BigDecimal.ZERO : suDtl.getTotal_line();
				BigDecimal base_lineOfSu = suDtl.getBase_total_line() == null ? BigDecimal.ZERO : suDtl.getBase_total_line();
				BigDecimal taxes_lineOfSu = suDtl.getTaxes_total_line() == null ? BigDecimal.ZERO : suDtl.getTaxes_total_line();

				// The amount still open for rebate is the line total minus base, taxes and rebate
				// already paid; for example, 1000 - 600 - 100 - 200 = 100, so a chosen total of
				// 150 stops here.
				final BigDecimal maxMoney = total_lineOfSu.subtract(base_lineOfSu).subtract(taxes_lineOfSu).subtract(backMoneyOfSu);

				if (maxMoney.compareTo(total_line) < 0) {
					this.showMessage("提示", "超出最大勾兑金额!");
					return;
				}

				Goods goods = suDtl.getGoods();

				SuHighMoneyDtl suHighMoneyDtl = new SuHighMoneyDtl();
				suHighMoneyDtl.setSudtlid(suDtl.getSudocdtlid());
				suHighMoneyDtl.setDocid(suHighMoneyDoc.getDocid());
				suHighMoneyDtl.setGoodsid(goods.getGoodsid());
				suHighMoneyDtl.setGoodsqty(goodsqty);
				// The picked total fills both the rebate and actual total, with the difference
				// starting at 0.
				suHighMoneyDtl.setBackmoney(total_line);// 返款金额
				suHighMoneyDtl.setActotal(total_line);
				suHighMoneyDtl.setDiffmoney(BigDecimal.ZERO);// 差别金额默认为0.
				suHighMoneyDtl.setUnitprice(unitprice);
				suHighMoneyDtl.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
				suHighMoneyDtl.setInputMan(ErpClientUserManager.getEmployee());
				suHighMoneyDtl.setCredate(this.getServerSysdate());
				suHighMoneyDtl.setBackprice(suDtl.getBackprice());
				suHighMoneyDtl.setGoods(goods);
				suHighMoneyDtl.setSudate(sucredate);
				suHighMoneyDtl.setTaxebl(sjbl);
				// Level comes from the tax ratio with strict bounds: 0.24 gives 3, 0.23 or 0.21
				// give 2, and exactly 0.2 or less gives 1.
				if (sjbl.compareTo(new BigDecimal("0.23")) > 0) {
					suHighMoneyDtl.setSplevel(3l);
				} else if (sjbl.compareTo(new BigDecimal("0.2")) > 0) {
					suHighMoneyDtl.setSplevel(2l);
				} else {
					suHighMoneyDtl.setSplevel(1l);
				}
				// Puts the row into the data store and then lets the table form treat it as a
				// newly created row.
				this.getDataStore().add(suHighMoneyDtl);
				this.handleNewObject(suHighMoneyDtl);
			}
		}
	}

	public String getParentRelateName() throws Exception {
		// Detail rows are linked to their parent document through docid, the same field blendSuDoc
		// copies from the parent.
		return "docid";
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
}
