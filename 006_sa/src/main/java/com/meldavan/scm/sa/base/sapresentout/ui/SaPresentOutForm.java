/*
 * Header form of the gift-outbound document. Its main job is narrowing the customer picker to
 * customers of the current user's entry whose GSP and sales statuses pass. Other pickers use the
 * inherited filters unchanged.
 */
package com.meldavan.scm.sa.base.sapresentout.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.constant.SaUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sapresentout.domain.SaPresentOut;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Title: SaPresentOutForm </p>
 * <p>Description: 销售赠品出库单</p>
 *
 */
@SuppressWarnings("unused")
public class SaPresentOutForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 销售赠品出库单
	 * @param saPresentOut
	 * @param modelid
	 */
	public SaPresentOutForm(SaPresentOut saPresentOut,String modelid) {
		super(saPresentOut,modelid);
		setId(modelid);
	}
	

	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}


	public boolean getInitFlag() {
		return false;
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {		
        List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
        if("customer.customopcode".equals(fieldName)) {
            
    		HighQuery query = new HighQuery();
    		// The first filter limits customers to the entry id of the logged-in client user.
    		query.setProperties("entry.entryid");
    		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
    		query.setType("=");
    		query.setSelect(true);
    		query.setClassType(Long.class);
    		querylist.add(query);
    		

    		query = new HighQuery();
    		// Null statuses are first replaced by the default constants. A customer then passes
    		// only if gspusestatus equals GSP_GSPUSESTATUS_QUALIFIED and sausestatus equals
    		// SaUsestatus.ENABLE.
    		String wheres = " nvl({alias}.gspusestatus," + GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE+ ")="
    				+GSPConstant.GSP_GSPUSESTATUS_QUALIFIED+" and nvl({alias}.sausestatus,"+SaUsestatus.DISABLE+") ="+ SaUsestatus.ENABLE;
    		query.setProperties("sql_wheres");
    		query.setValue1(wheres);
    		query.setType("=");
    		query.setSelect(true);
    		query.setClassType(Long.class);
    		querylist.add(query);
    		
    		return querylist;
        } else {
            // Other fields call super again, and the list fetched above is not used.
            return super.getPickerOtherWheres(fieldName);
        }
    }
	

	
 private Logger logger = LoggerFactory.getLogger(SaPresentOutForm.class);

}
