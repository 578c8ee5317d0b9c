/*
 * Edit form for a carrier Company, with its fields split under the "baseinfo" and "otherinfo"
 * separators. Each change to companyname refills the opcode and pinyin columns from the name. It
 * then looks up companies with the same trimmed name. A match that is already a carrier disables
 * the form. A matching company without the carrier role is loaded into the form with transportflag
 * 1 and its own companyid, so the save updates that row instead of inserting a duplicate.
 */
package com.meldavan.scm.pub.base.trcompany.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.company.domain.Company;

import java.awt.Point;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jb2011.swing9patch.toast.Toast;
import org.springframework.beans.BeanUtils;

public class TrCompanyForm extends EOTForm {
    
    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
    
    public TrCompanyForm(Company trCompany, String modelid) {
        super(trCompany, modelid);
        setId(modelid);
    }
    
    public String[] getFormSeparators() {
        return new String[] {"baseinfo","otherinfo"};
    }
    
	@Override
    public void onValueChanged(String propertyName, Object value,Object oldValue) {
        // The name check runs only for a non-null value and uses the trimmed text. The derived
        // code columns are filled either way.
        if (propertyName.equals("companyname")) {
            setFirstCodeToColumn(value, "companyopcode");
            setFirstCodeToColumn(value, "companypinyin");
            
            if(value != null){
				String val = value.toString().trim();
				checkCompanyName(val);
			}
		}
    }
	
	/**
	 * 校验承运商名称是否已存在；已存在的非承运商公司会被带入表单
	 * @param companyname
	 * @return
	 */
	public boolean checkCompanyName(String companyname){
		// A null companyid means the form holds a record that has never been saved.
		Long companyid = (Long)getPropertyValue("companyid");
		String hql = "from Company as t where trim(t.companyname)=:companyname";
		Map map = new HashMap();
		map.put("companyname", companyname.trim());
		List<Company> doQueryOnClient = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map, null);
		//查询不存在，才存进去，存在不能重复
		if(ObjectHelper.isNULL(companyid)&&doQueryOnClient!=null&&doQueryOnClient.size()>0){
			// The match is already a carrier: a five-second toast is shown, the form is disabled
			// and the check returns false.
			if(doQueryOnClient.get(0).getTransportflag()==1){
				Toast.showTost(5000, "承运商已经存在！", new Point(-1, -1));
				this.setEnabled(false);
				return false;
			}else{
				// The existing company's properties replace the form's, plus the carrier flag.
				// Setting its companyid leads TrCompanyTableForm.handleNewObject to mark the
				// object DBSTATUS_MODIFIED.
				Company form = (Company)getTmpFormObject();
				BeanUtils.copyProperties(doQueryOnClient.get(0),form);
				form.setTransportflag(1L);
				form.setMemo(doQueryOnClient.get(0).getMemo());
				setFormObject(form);
				setPropertyValue("companyid", doQueryOnClient.get(0).getCompanyid());
			}
		}else if(!ObjectHelper.isNULL(companyid)&&doQueryOnClient!=null&&doQueryOnClient.size()>0
				&&!companyid.equals(doQueryOnClient.get(0).getCompanyid())){
			Toast.showTost(5000, "承运商已经存在！", new Point(-1, -1));
			this.setEnabled(false);
			return false;
		}
		// Reached when there is no conflict. This re-enables a form that an earlier failed check
		// disabled.
		this.setEnabled(true);
		return true;
	}
    
}
