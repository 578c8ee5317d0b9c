/*
 * Master form for a sales delivery, laid out under the "baseinfo" and "otherinfo" separators. When
 * the customer picker is opened, it limits the choices to customer ids listed in a sub-system
 * parameter for the current entry.
 */
package com.meldavan.scm.sa.order.salesDelivery.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.salesDelivery.domain.SalesDelivery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 销售发货单主单窗体
 */
public class SalesDeliveryForm extends EOTForm
{

	private static final long serialVersionUID = 1L;

	public SalesDeliveryForm(SalesDelivery salesDelivery, String modelid)
    {
        super(salesDelivery, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators()
    {
        return new String[] { "baseinfo", "otherinfo" };
    }
    //根据子系统参数限制可选的客户
     public List<HighQuery> getPickerOtherWheres(String fieldName)
     {
    	 List<HighQuery> querylist = new ArrayList<HighQuery>();
   		// Only the customer opcode field gets a restriction; any other field gets an empty list.
   		if(fieldName.equals("customer.customopcode")){
   			String salesDeliveryCustomids = null;
			try
			{
				// If reading the parameter throws, the trace is printed and the value stays null,
				// which leaves the id list empty.
				salesDeliveryCustomids = getTableForm().getSubSysParam(ErpClientUserManager.getEntry().getEntryid(), "salesDeliveryCustomids");
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
   			List list= new ArrayList();
   			// Comma-separated ids are parsed into Longs, so "3,7" becomes [3, 7]. A non-numeric
   			// piece, including one with spaces, makes Long.valueOf throw.
   			if(!ObjectHelper.isNULL(salesDeliveryCustomids)){
				List<String> result = Arrays.asList(salesDeliveryCustomids.split(","));
				for (int i = 0; i < result.size(); i++) 
				{
					String iidString = result.get(i);
					list.add(Long.valueOf(iidString));
				}
			}
			//只能选择参数中配置的客户
			HighQuery query = new HighQuery();
			query.setProperties("customid");
			query.setValue1(list);
			query.setType("in");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
   	}
    	 
    	 
    	 return querylist;
     }

}
