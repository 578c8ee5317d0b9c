/*
 * Runs a sales-line entry dialog. In it the cashier searches goods, fills in a RetailDtl line and
 * appends it to the owner table form without closing the dialog. The content pane stacks three
 * forms: the line form on top, the goods result table in the middle, filtered by the line form's
 * search field, and an extra-info form below. Each form gets a back reference to this picker so
 * they can reach one another. The owner form, data store and sales panel must be set before the
 * dialog is built and finished, because the content pane calls beforeNew on the owner form and
 * onFinish writes to all three.
 */
package com.meldavan.scm.retail.base.kp.otherInfo.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.navigation.ui.MainFrame;
import com.meldavan.scm.gsp.base.goodssarecord.ui.GoodsSaRecordDialog;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.kp.domain.RetailDtl;
import com.meldavan.scm.retail.base.kp.otherInfo.domain.GoodsInfo;
import com.meldavan.scm.retail.base.kp.otherInfo.domain.GoodsQtyOtherInfo;
import com.meldavan.scm.retail.base.kp.ui.RetailSalesPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.math.BigDecimal;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.springframework.richclient.command.ActionCommand;
import org.springframework.richclient.dialog.TitledApplicationDialog;

public class GoodsQtyPicker extends TitledApplicationDialog {
	/**
	 * Customer id handed to the sales-record dialog opened by the querysarecord command.
	 */
	private Long customid;

	/**
	 * Table form that supplies blank lines through beforeNew and getNextNewEotEntity, and receives
	 * each finished line through handleNewObject.
	 */
	private EOTTableForm ownerForm;

	private EOTDataStore dataStore;

	public Long getCustomid() {
		return customid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	private GoodsInfoTableForm goodsInfoTableForm;

	private GoodsQtyInfoTableForm goodsQtyInfoTableForm;

	private GoodsQtyOtherInfoForm goodsQtyOtherInfoForm;

	private RetailDtlInfoForm retailDtlInfoForm;

	private RetailSalesPanel retailSalesPanel;

	public RetailSalesPanel getRetailSalesPanel() {
		return retailSalesPanel;
	}

	public void setRetailSalesPanel(RetailSalesPanel retailSalesPanel) {
		this.retailSalesPanel = retailSalesPanel;
	}

	@Override
	@SuppressWarnings("unchecked")
	protected JComponent createTitledDialogContentPane() {

		JPanel dialogContentPane = new JPanel(new BorderLayout());

		// The first blank line comes from the owner form, so ownerForm must be set before the
		// content pane is created.
		RetailDtl retailDtl = (RetailDtl) ownerForm.beforeNew();
		RetailDtlInfoForm retailDtlInfoForm = new RetailDtlInfoForm(retailDtl,
				"retailDtl");
		retailDtlInfoForm.setPicker(this);
		retailDtlInfoForm.setTableForm(ownerForm);
		setRetailDtlInfoForm(retailDtlInfoForm);
		dialogContentPane.add(retailDtlInfoForm.getControl(),
				BorderLayout.NORTH);
		// The "searchfield" entry of the component map holds an array of components. Index 1 is
		// the text field the goods table filters on, so typing in the line form narrows the goods
		// list.
		JTextField filterField = (JTextField) ((JComponent[]) retailDtlInfoForm
				.getComponentsMap().get("searchfield"))[1];
		GoodsInfoTableForm goodsInfoForm = new GoodsInfoTableForm(
				new EOTDataStore(), "goodsQtyInfo");
		goodsInfoForm.setFilterField(filterField);
		goodsInfoForm.setPicker(this);
		setGoodsInfoTableForm(goodsInfoForm);
		dialogContentPane.add(goodsInfoForm.getControl(), BorderLayout.CENTER);
		GoodsQtyOtherInfoForm goodsQtyOtherInfo = new GoodsQtyOtherInfoForm(
				new GoodsQtyOtherInfo(), "goodsQtyOtherInfo");
		goodsQtyOtherInfo.setPicker(this);
		setGoodsQtyOtherInfoForm(goodsQtyOtherInfo);

		dialogContentPane.add(goodsQtyOtherInfo.getControl(),
				BorderLayout.SOUTH);

		// The finish button is hidden because lines are submitted through the line form's fillBack
		// command, which calls onFinish directly.
		ActionCommand finishCommand = getFinishCommand();
		finishCommand.setVisible(false);

		return dialogContentPane;
	}

	public GoodsInfoTableForm getGoodsInfoTableForm() {
		return goodsInfoTableForm;
	}

	public void setGoodsInfoTableForm(GoodsInfoTableForm goodsInfoTableForm) {
		this.goodsInfoTableForm = goodsInfoTableForm;
	}

	public GoodsQtyInfoTableForm getGoodsQtyInfoTableForm() {
		return goodsQtyInfoTableForm;
	}

	public void setGoodsQtyInfoTableForm(
			GoodsQtyInfoTableForm goodsQtyInfoTableForm) {
		this.goodsQtyInfoTableForm = goodsQtyInfoTableForm;
	}

	public GoodsQtyOtherInfoForm getGoodsQtyOtherInfoForm() {
		return goodsQtyOtherInfoForm;
	}

	public void setGoodsQtyOtherInfoForm(
			GoodsQtyOtherInfoForm goodsQtyOtherInfoForm) {
		this.goodsQtyOtherInfoForm = goodsQtyOtherInfoForm;
	}

	public RetailDtlInfoForm getRetailDtlInfoForm() {
		return retailDtlInfoForm;
	}

	public void setRetailDtlInfoForm(RetailDtlInfoForm retailDtlInfoForm) {
		this.retailDtlInfoForm = retailDtlInfoForm;
	}

	public EOTTableForm getOwnerForm() {
		return ownerForm;
	}

	public void setOwnerForm(EOTTableForm ownerForm) {
		this.ownerForm = ownerForm;
	}

	public EOTDataStore getDataStore() {
		return dataStore;
	}

	public void setDataStore(EOTDataStore dataStore) {
		this.dataStore = dataStore;
	}

	/**
	 * Validates and commits the current line, fills its defaults, appends it and then loads a new
	 * blank line. It returns false every time, so the dialog stays open for the next entry.
	 */
	@Override
	protected boolean onFinish() {
		// canFinish is checked before onCheck; if either fails, the line is not committed and the
		// form is left unchanged.
		boolean canFinish = ((EOTForm) getRetailDtlInfoForm()).canFinish();

		if (!canFinish) {
			return false;
		}
		boolean onCheck = ((EOTForm) getRetailDtlInfoForm()).onCheck();
		if (!onCheck) {
			return false;
		}
		getRetailDtlInfoForm().commit();
		RetailDtl retailDtl = (RetailDtl) ((EOTForm) getRetailDtlInfoForm())
				.getFormObject();
		retailDtl.setDbStatus(EOTConstant.DBSTATUS_SAVED);

		retailDtl.setPlacepointid(ErpClientUserManager.getEmployee()
				.getPlacepointid());
		retailDtl.setClerkerid(ErpClientUserManager.getEmployee()
				.getEmployeeId());
		// Both the total and the real money are quantity times unit price: 3 at 2.50 gives 7.50
		// for each. Quantity and unit price must both be set here, since multiply is called on
		// them directly.
		retailDtl.setTotal_line(retailDtl.getGoodsqty().multiply(
				retailDtl.getUnitprice()));
		retailDtl.setRealmoney(retailDtl
				.getGoodsqty()
				.multiply(retailDtl.getUnitprice()));
		retailDtl.setUseprice(retailDtl.getUnitprice());
		retailDtl.setManualmoney(BigDecimal.ZERO);
		retailDtl.setManualpremoney(BigDecimal.ZERO);
		retailDtl.setManualrate(BigDecimal.ZERO);
		retailDtl.setMainmarketpremoney(BigDecimal.ZERO);
		retailDtl.setMainmarketmoney(BigDecimal.ZERO);
		retailDtl.setMainmanualpremoney(BigDecimal.ZERO);
		retailDtl.setMainmanualmoney(BigDecimal.ZERO);
		retailDtl.setReducedmoney(BigDecimal.ZERO);
		retailDtl.setMarketpremoney(BigDecimal.ZERO);
		retailDtl.setMarketmoney(BigDecimal.ZERO);
		retailDtl.setMarketrate(new BigDecimal(100));
		retailDtl.setReducedprice(BigDecimal.ZERO);

		dataStore.add(retailDtl);
		ownerForm.handleNewObject(retailDtl);

		// Keep the dialog open with a fresh line that carries over the search text
		RetailDtl nextEotEntity = (RetailDtl) ownerForm.getNextNewEotEntity();
		// Copying the search text means the goods table keeps the same filter for the next line.
		nextEotEntity.setSearchfield(retailDtl.getSearchfield());
		// reset clears the form before the new entity is bound, so nothing from the finished line
		// remains except the copied search text.
		getRetailDtlInfoForm().reset();
		getRetailDtlInfoForm().setFormObject(nextEotEntity);

		if (getRetailDtlInfoForm() instanceof EOTForm) {
			((EOTForm) getRetailDtlInfoForm()).resetFocus();
		}
		// retailSalesPanel must be set, because it is refreshed after every added line.
		retailSalesPanel.setRetailKpOtherInfo();
		return false;
	}

	public String getStQtyQueryId() {
		String queryid = "selectGoodsQtyInfoByExample";
		switch (0) {
		case 0: {
			queryid = "selectGoodsQtyInfoByExample";
			break;
		}
		case 1: {
			queryid = "selectGoodsQtyWithoutPosByExample";
			break;
		}
		case 2: {
			queryid = "selectGoodsQtyWithoutBatchByExample";
			break;
		}
		case 3: {
			queryid = "selectGoodsQtyWithoutPosBatchByExample";
			break;
		}
		case 4: {
			queryid = "selectGoodsQtyWithoutPosBatchByExample";
			break;
		}
		default: {
			queryid = "selectGoodsQtyWithoutBatchByExample";
			break;
		}
		}

		return queryid;
	}

	@Override
	protected String getTitle() {
		return "零售前台开票";
	}

	/**
	 * Adds a querysarecord command that opens the sales-record dialog for the selected goods and
	 * the customer. The table form and customer id are captured when this method runs, so a later
	 * setCustomid does not reach the command. The goods id and the customer id are each passed
	 * only when not null.
	 */
	@Override
	protected Object[] getCustomCommandGroupMembers() {
		final GoodsInfoTableForm tableform = getGoodsInfoTableForm();
		Long customid = getCustomid();
		final Long customids = customid;
		ActionCommand actioncommand = new ActionCommand("querysarecord") {
			@Override
			protected void doExecuteCommand() {
				Long goodsid = null;
				GoodsInfo goodsInfo = (GoodsInfo) tableform.getSelectData();
				if (goodsInfo != null)
					goodsid = goodsInfo.getGoodsid();
				GoodsSaRecordDialog dialog = new GoodsSaRecordDialog();
				if (customids != null)
					dialog.setCustomid(customids);
				if (goodsid != null)
					dialog.setGoodsid(goodsid);
				dialog.showDialog();
			}
		};

		return new ActionCommand[] { actioncommand };
	}

	@Override
	public void showDialog() {
		// Sizes the dialog to the main frame's current size before it is shown, so the picker
		// covers the window it opens from.
		JDialog dialog = getDialog();
		Dimension preferredSize = MainFrame.getInstance().getSize();
		dialog.setPreferredSize(preferredSize);
		dialog.setSize(preferredSize);
		super.showDialog();

	}
}
