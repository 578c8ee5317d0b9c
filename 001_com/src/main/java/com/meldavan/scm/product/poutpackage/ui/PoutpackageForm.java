/*
 * Edit form for one split-data record, laid out in two sections, whose id is the model id. It
 * overrides field hiding so price and quantity fields can be withheld per employee, and defers to
 * the base rule otherwise.
 */
package com.meldavan.scm.product.poutpackage.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.product.poutpackage.domain.Poutpackage;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

/**
 * 拆分数据的窗体类
 */
public class PoutpackageForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public PoutpackageForm(Poutpackage poutpackage, String modelid) {
		super(poutpackage, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	/**
	 * 当前员工在子系统参数 isHidePrice / isHideQty（逗号分隔的员工ID）中时，隐藏价格或数量字段
	 */
	@Override
	public Boolean isHideField(String fieldName) {
		Long employeeId=ErpClientUserManager.getEmployee().getEmployeeid();
		try
		{
			if( "unitprice".equals(fieldName)|| "total_line".equals(fieldName)|| "cost".equals(fieldName)|| "costprice".equals(fieldName) || "taxmoney".equals(fieldName)){
				String str = getSubSysParam(this.getSubsystemid(), "isHidePrice");
				// Example: parameter "12,34" and employee 34 split to ["12","34"] and match at
				// index 1, so the field is hidden. Matching is exact, so " 34" never matches. A
				// null parameter throws here; the exception is caught and the base rule decides.
				String[] result = str.split(",");
				for(int i = 0 ; i < result.length; i ++ )
				{
					if(employeeId.toString().equals(result[i]))
					{
						return true;
					}
				}
			}
			if( "timeqty".equals(fieldName)){
				String str = getSubSysParam(this.getSubsystemid(), "isHideQty");
				String[] result = str.split(",");
				for(int i = 0 ; i < result.length; i ++ )
				{
					if(employeeId.toString().equals(result[i]))
					{
						return true;
					}
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return super.isHideField(fieldName);
	}
}
