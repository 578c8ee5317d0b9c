/*
 * Edit form for one InvnoUseDtl row, shown inside the detail table and reading the InvnoUse
 * selected in that table's parent form. It splits usetotal into bdtotal for fee type 11. It opens
 * paydate only under the role parameter paydateEditable "1" while no date is set. A save is
 * rejected when usetotal exceeds the linked invnewdtl total_line.
 */
package com.meldavan.scm.pub.base.invnousedtl.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.invnouse.domain.InvnoUse;
import com.meldavan.scm.pub.base.invnousedtl.domain.InvnoUseDtl;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Vector;

public class InvnoUseDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	
	// ~ Constructors -----------------------------------------------------------

	/**
	 * Creates a new InvnoUseDtlForm object.
	 */
	public InvnoUseDtlForm(InvnoUseDtl invnoUseDtl, String modelid) {
		super(invnoUseDtl, modelid);
		setId(modelid);
	}
	
	// ~ Methods ----------------------------------------------------------------

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// 根据报销类型，用总额重新计算不动额

		EOTTableForm parentForm = getTableForm().getParentForm();
		EOTEntity selectData = parentForm.getSelectData();
		InvnoUse invnoUse = (InvnoUse) selectData;
		
		Long feetypeid = invnoUse.getFeetype();

		// Only edits of usetotal under a master of fee type 11 trigger the split; e.g. usetotal
		// 106.00 gives 106.00/1.06 = 100.00 (two decimals, half-up) and bdtotal 6.00.
		if (propertyName.equals("usetotal")
				&& feetypeid.equals(11L))
		{
			Object usetotalobj = getPropertyValue("usetotal");
			if (!ObjectHelper.isNULL(usetotalobj))
			{
				BigDecimal usetotal = (BigDecimal)usetotalobj;
				BigDecimal xs=new BigDecimal("1.06");
				
				BigDecimal total_line_1=usetotal.divide(xs, 2, BigDecimal.ROUND_HALF_UP);
				BigDecimal bdtotal = usetotal.subtract(total_line_1);
				// bdtotal is written through the silent setter, and super.onValueChanged below
				// still runs for every property, including usetotal itself.
				setPropertyValueSilent("bdtotal", bdtotal);
			}

		}
		super.onValueChanged(propertyName, value, oldValue);
	}

	@Override
	protected Vector<String> getCanModifiedWhenReadOnlyFields()
	{
		Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
		String paydateEditable = this.getRoleOpParams("paydateEditable");
		InvnoUseDtl ec = (InvnoUseDtl) this.getTmpFormObject();

		Date paydate = ec.getPaydate();
		// paydate joins the fields editable on a read-only form only while it is still empty, so
		// once a date is set it is no longer added here.
		if (paydateEditable != null && "1".equals(paydateEditable)
				&& paydate == null)
		{
			v.add("paydate");
		}
		return v;
	}

	@Override
	protected Boolean isFieldEnable(String field) {

		if ("paydate".equals(field)) {

			String paydateEditable = this.getRoleOpParams("paydateEditable");

			EOTTableForm parentForm = getTableForm().getParentForm();
			EOTEntity selectData = parentForm.getSelectData();

			EOTEntity selectData1 = this.getTmpFormObject();
			InvnoUse ec = (InvnoUse) selectData;
			InvnoUseDtl ec1 = (InvnoUseDtl) selectData1;

			Date paydate = ec1.getPaydate();
			Long usestatus = ec.getUsestatus();

			// Unlike the read-only list above, this also requires the master's usestatus to equal
			// 1; every other field falls through to the inherited rule.
			if (paydateEditable != null && "1".equals(paydateEditable)
					&& usestatus.equals(1L)
					&& paydate == null)
			{
				return true;
			}

			return false;
		}
		
		return super.isFieldEnable(field);
	}

	@Override
	public boolean onCheck()
	{
		//没有总金额，看作无穷大
		BigDecimal maxtotal=new BigDecimal("9999999");
		
		// A missing invnewdtl.total_line becomes 9999999, so rows without a linked new-invoice
		// detail pass the check; e.g. usetotal 500 against a null total_line is accepted.
		BigDecimal total_line = (BigDecimal) getPropertyValue("invnewdtl.total_line")==null?maxtotal:(BigDecimal) getPropertyValue("invnewdtl.total_line");
		BigDecimal usetotal = (BigDecimal) getPropertyValue("usetotal");
		BigDecimal bdtotal = (BigDecimal) getPropertyValue("bdtotal")==null?maxtotal:(BigDecimal) getPropertyValue("bdtotal");
		

			//使用总额比较
			if(usetotal.compareTo(total_line)>0){
				this.showMessage("提示", "[使用金额不可大于总金额]");
				return false;
			}
		return super.onCheck();
	}



	public String[] getFormSeparators() {
		
		return new String[]{"baseinfo", "otherinfo"};
	}

}
