/*
 * A dialog for keying group-bill detail lines one after another. Its content pane stacks three
 * forms: a SaGroupBillDtl entry form on top, a goods list in the middle that filters on the entry
 * form's search field, and a GoodsQtyOtherInfo form at the bottom. Each form gets a reference to
 * this dialog, and the dialog keeps each form through its setters. setOwnerForm must be called
 * before the content pane is built, and setDataStore before finishing. Finishing commits the
 * entry, adds it to the store and the owner table, saves the parent bill and loads a fresh entity,
 * so the dialog stays open.
 */
package com.meldavan.scm.sa.order.sagroupbill.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.goodssarecord.ui.GoodsSaRecordDialog;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsInfo;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsQtyOtherInfo;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.order.sagroupbill.domain.SaGroupBillDtl;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.springframework.richclient.command.ActionCommand;
import org.springframework.richclient.dialog.TitledApplicationDialog;

public class GoodsQtyPicker extends TitledApplicationDialog {
	/**
	 * 客户的ID值，可以为空，不限制客户，可以选择为指定ID
	 */
	private Long customid;

	/**
	 * @return the customid
	 */
	public Long getCustomid() {
		return customid;
	}

	/**
	 * @param customid
	 *            the customid to set
	 */
	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	@Override
	protected JComponent createTitledDialogContentPane() {

		// BorderLayout places the entry form at NORTH and the other-info form at SOUTH; the goods
		// list at CENTER gets whatever height is left.
		JPanel panel = new JPanel(new BorderLayout());

		// 实现一：直接使用了销售主单的生成销售子单Form

		// 创建一个供编辑的对象
		SaGroupBillDtl saGroupBillDtl = (SaGroupBillDtl) ownerForm.beforeNew();

		// 以该编辑的对象创建sales信息的Form
		SaGroupBillDtlInfoForm salesDtlForm = new SaGroupBillDtlInfoForm(saGroupBillDtl, "saGroupBillDtl");

		// 当前自己设置到表单中，以便于处理：F2或者F3
		salesDtlForm.setPicker(this);

		// 设置该表单的自己的父TableForm,将子表增加、修改、删除至父表中
		salesDtlForm.setTableForm(ownerForm);
		// 存临时变量，以便最后可以调用
		this.setSalesDtlInfoForm(salesDtlForm);

		// The search field is looked up next in this form's component map under "searchfield", as
		// element 1 of its component array, so the entry form must define that field before the
		// goods list is created.
		panel.add(salesDtlForm.getControl(), BorderLayout.NORTH);

		// 实现二：创建可供选择的商品信息（关联库存信息）

		// 取得搜索控件
		JTextField filterField = (JTextField) ((JComponent[]) salesDtlForm.getComponentsMap().get("searchfield"))[1];

		// 创建第二层的 商品信息列表，其上没有其它命令按钮
		// 第二层Form实现了按顺序过滤，
		GoodsInfoTableForm goodsInfoForm = new GoodsInfoTableForm(new EOTDataStore(), "goodsQtyInfo");

		// 设置搜索框
		goodsInfoForm.setFilterField(filterField);

		// Like the other two forms, the goods list gets this dialog so it can reach the sibling
		// forms through the getters below.
		goodsInfoForm.setPicker(this);

		// 保存对象
		this.setGoodsInfoTableForm(goodsInfoForm);

		// 将商品信息列表添加至主界面
		panel.add(goodsInfoForm.getControl(), BorderLayout.CENTER);

		// 实现三：直接使用其他信息的Form
		GoodsQtyOtherInfoForm other = new GoodsQtyOtherInfoForm(new GoodsQtyOtherInfo(), "goodsQtyOtherInfo");

		// 当前自己设置到表单中，以便于处理：F2或者F3
		other.setPicker(this);

		// 存临时变量，以便最后可以调用
		this.setGoodsQtyOtherInfoForm(other);

		// 将其他信息添加至主界面
		panel.add(other.getControl(), BorderLayout.SOUTH);

		// The built-in finish button is hidden from the button bar.
		ActionCommand finishCommand = this.getFinishCommand();
		finishCommand.setVisible(false);

		return panel;
	}

	/**
	 * These references are filled in by createTitledDialogContentPane; onFinish and the custom
	 * command read them, and they stay null until the pane has been built.
	 */
	private GoodsInfoTableForm goodsInfoTableForm;
	private GoodsQtyInfoTableForm goodsQtyInfoTableForm;
	private GoodsQtyOtherInfoForm goodsQtyOtherInfoForm;
	private SaGroupBillDtlInfoForm salesDtlInfoForm;

	/**
	 * @return the goodsInfoTableForm
	 */
	public GoodsInfoTableForm getGoodsInfoTableForm() {
		return goodsInfoTableForm;
	}

	/**
	 * @param goodsInfoTableForm
	 *            the goodsInfoTableForm to set
	 */
	public void setGoodsInfoTableForm(GoodsInfoTableForm goodsInfoTableForm) {
		this.goodsInfoTableForm = goodsInfoTableForm;
	}

	/**
	 * @return the goodsQtyInfoTableForm
	 */
	public GoodsQtyInfoTableForm getGoodsQtyInfoTableForm() {
		return goodsQtyInfoTableForm;
	}

	/**
	 * @param goodsQtyInfoTableForm
	 *            the goodsQtyInfoTableForm to set
	 */
	public void setGoodsQtyInfoTableForm(GoodsQtyInfoTableForm goodsQtyInfoTableForm) {
		this.goodsQtyInfoTableForm = goodsQtyInfoTableForm;
	}

	/**
	 * @return the goodsQtyOtherInfoForm
	 */
	public GoodsQtyOtherInfoForm getGoodsQtyOtherInfoForm() {
		return goodsQtyOtherInfoForm;
	}

	/**
	 * @param goodsQtyOtherInfoForm
	 *            the goodsQtyOtherInfoForm to set
	 */
	public void setGoodsQtyOtherInfoForm(GoodsQtyOtherInfoForm goodsQtyOtherInfoForm) {
		this.goodsQtyOtherInfoForm = goodsQtyOtherInfoForm;
	}

	/**
	 * @return the salesDtlInfoForm
	 */
	public SaGroupBillDtlInfoForm getSalesDtlInfoForm() {
		return salesDtlInfoForm;
	}

	/**
	 * @param salesDtlInfoForm
	 *            the salesDtlInfoForm to set
	 */
	public void setSalesDtlInfoForm(SaGroupBillDtlInfoForm salesDtlInfoForm) {
		this.salesDtlInfoForm = salesDtlInfoForm;
	}

	/**
	 * The detail table that new entries go into. beforeNew, handleNewObject, getParentForm and
	 * getNextNewEotEntity are all called on it, so it must be set before the content pane is
	 * created.
	 */
	private EOTTableForm ownerForm;

	/**
	 * Every entry committed in onFinish is appended here.
	 */
	private EOTDataStore dataStore;

	/**
	 * @return the ownerForm
	 */
	public EOTTableForm getOwnerForm() {
		return ownerForm;
	}

	/**
	 * @param ownerForm
	 *            the ownerForm to set
	 */
	public void setOwnerForm(EOTTableForm ownerForm) {
		this.ownerForm = ownerForm;
	}

	/**
	 * @return the dataStore
	 */
	public EOTDataStore getDataStore() {
		return dataStore;
	}

	/**
	 * @param dataStore
	 *            the dataStore to set
	 */
	public void setDataStore(EOTDataStore dataStore) {
		this.dataStore = dataStore;
	}

	/**
	 * 重写完成动作：保存当前细单后继续录入下一条
	 * 
	 * @return 始终为false，界面不关闭
	 */
	protected boolean onFinish() {

		// canFinish is checked first, then onCheck, and either one returning false stops before
		// commit, so a rejected entry reaches neither dataStore nor ownerForm. On success the
		// entry is committed, stored, handed to ownerForm and the parent bill is saved. After that
		// the form is reset and loaded with the next new entity, ready for the next line.
		boolean canFinish = ((EOTForm) this.getSalesDtlInfoForm()).canFinish();
		if (!canFinish) {
			return false;
		}

		// 检测是否能够保存
		boolean onCheck = ((EOTForm) this.getSalesDtlInfoForm()).onCheck();
		if (!onCheck) {
			return false;
		}

		// 进行表单的保存操作
		this.getSalesDtlInfoForm().commit();

		// 取得子表中的细单
		SaGroupBillDtl formObject = (SaGroupBillDtl) ((EOTForm) this.getSalesDtlInfoForm()).getFormObject();

		// 加入数据集
		this.dataStore.add(formObject);

		// 处理新增的对象
		// 实现在主表中的新增，
		ownerForm.handleNewObject(formObject);

		// 实现保存
		ownerForm.getParentForm().save();

		// 创建下一个新的对象
		SalesShippingDtl nextEotEntity = (SalesShippingDtl) ownerForm.getNextNewEotEntity();

		// 将前一个对象面板置空
		this.getSalesDtlInfoForm().reset();

		// 将新面板输入到表单
		this.getSalesDtlInfoForm().setFormObject(nextEotEntity);

		// 不希望该界面直接关闭
		return false;
	}

	/**
	 * 取出库存查询的ID，会根据不同的情况来处理
	 * 
	 * @return
	 */
	public String getStQtyQueryId() {

		// 默认的查询
		String queryid = "selectGoodsQtyInfoByExample";
		// The switch is on the constant 0, so case 0 is always taken and the method always returns
		// selectGoodsQtyInfoByExample.
		switch (0) {
		// 第一套逻辑：不限制，可以查询到所有商品
		case 0:
			break;

		// 第二套逻辑：不限制货位
		case 1:
			queryid = "selectGoodsQtyWithoutPosByExample";
			break;

		// 第三套逻辑：不限制批次
		case 2:
			queryid = "selectGoodsQtyWithoutBatchByExample";

			break;

		// 第四套逻辑：不限制批次与货位
		case 3:
			queryid = "selectGoodsQtyWithoutPosBatchByExample";
			break;

		// 第五套逻辑：只可以选择单批次的
		case 4:
			queryid = "selectGoodsQtyWithoutPosBatchByExample";
			break;

		default:
			queryid = "selectGoodsQtyWithoutBatchByExample";
			break;
		}

		return queryid;
	}

	/**
	 * @return the title
	 */
	protected String getTitle() {
		return "集团开票";
	}

	@Override
	protected Object[] getCustomCommandGroupMembers() {

		// 以下创建按钮访问销售记录
		final GoodsInfoTableForm tableform = this.getGoodsInfoTableForm();

		// 在对面中该值可能会有值，有值直接使用在此
		// 当在弹出框时，如果给了值，那么值就不能变化了。
		final Long customids = this.getCustomid();
		// customids and tableform are captured when the command group is built, but the selected
		// goods is read on every click, so each click uses the current selection.
		final ActionCommand actioncommand = new ActionCommand("querysarecord") {
			@Override
			protected void doExecuteCommand() {
				Long goodsid = null;

				GoodsInfo goodsInfo = (GoodsInfo) tableform.getSelectData();
				// 用户没选择商品时，仅选择用户或者全部
				if (goodsInfo != null) {
					goodsid = goodsInfo.getGoodsid();
				}
				// Each filter is set on the dialog only when its value is non-null. For example,
				// with customid null and no goods selected, the dialog opens with neither filter
				// set.
				GoodsSaRecordDialog dialog = new GoodsSaRecordDialog();
				// 给客户ID赋值
				if (customids != null) {
					dialog.setCustomid(customids);
				}
				// 给商品ID赋值
				if (goodsid != null) {
					dialog.setGoodsid(goodsid);
				}

				dialog.showDialog();
			}
		};
		// This is the only custom command added to the dialog's button group.
		return new ActionCommand[] { actioncommand };
	}

}
