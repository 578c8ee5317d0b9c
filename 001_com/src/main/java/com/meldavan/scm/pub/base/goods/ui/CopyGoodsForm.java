/*
 * Edit form for CopyGoods. It decides field visibility from the client system type: registdocno is
 * hidden when that type is "1" and approvedocno when it is "2". Both are shown for any other type,
 * and all other fields follow the inherited rule.
 */
package com.meldavan.scm.pub.base.goods.ui;

import com.meldavan.platform.cache.EOTCacheOnClient;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.pub.base.goods.domain.CopyGoods;

public class CopyGoodsForm extends EOTForm{
	private static final long serialVersionUID = 1L;

	public CopyGoodsForm(CopyGoods copyGoods, String modelid){
		super(copyGoods, modelid);
		this.setId(modelid);
	}
	
	@Override
    public Boolean isHideField(String field) 
    {

     // For registdocno the answer is always decided here and never by the inherited rule,
     // including when systemType is null.
     if(field.equals("registdocno") && EOTCacheOnClient.systemType!=null && EOTCacheOnClient.systemType.equals ( "1" )){
		 return true ;
		 }else if(field.equals("registdocno")){
		     return false;            
		     } 	 
     if(field.equals("approvedocno") && EOTCacheOnClient.systemType!=null && EOTCacheOnClient.systemType.equals ( "2" )){
		 return true ;
		 }else if(field.equals("approvedocno")){
		     return false;            
		     } 	 

      return super.isHideField(field);
    }
	
	
	protected EOTTableFormBuilder createFormBuilder() {
    	return new EOTTableFormBuilder(this.getBindingFactory(), this, 2);
    }
	

}
