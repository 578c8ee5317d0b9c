/*
 * Property form for one factory. When the name changes, it fills opcode and pinyin from the name
 * and runs checkCompanyName. That method looks up companies with the trimmed name, left-joined to
 * factories, and decides whether the record may go ahead. An existing company lends its id to a
 * new factory. The form is disabled when the name already has a factory, or when a saved factory
 * is renamed onto a known company. A name with no company clears the id unless a factory row with
 * that id still exists.
 */
package com.meldavan.scm.pub.base.factory.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.factory.domain.Factory;

import java.awt.Point;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jb2011.swing9patch.toast.Toast;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FactoryForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	
	public FactoryForm(Factory factory, String modelid) {
		super(factory, modelid);

		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {"baseinfo", "otherinfo"};
	}

	public boolean getInitFlag() {
		return false;
	}
	
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
	    if (propertyName.equals("factoryname")) {
	      
	      setFirstCodeToColumn(value, "factoryopcode");
	      setFirstCodeToColumn(value, "factorypinyin"); 
	      if (value != null) {
			  String val = value.toString().trim();  
	          checkCompanyName(val);
		  }
	    } 
	}

	/**
	 * Returns false and disables the form when the name cannot be used; otherwise it re-enables
	 * the form and returns true. Example: on a record with no factoryid, entering the name of a
	 * company that has no factory copies that company's id into factoryid.
	 */
	public boolean checkCompanyName(String companyname) {
		Long curfactoryid = (Long) getPropertyValue("factoryid");
		// The (+) outer join keeps companies that have no factory, so factoryid comes back null
		// for them.
		String sql="select t.*,a.factoryid from pub_company t,pub_factory a  where t.companyid=a.factoryid(+)\n" +
                "and trim(t.companyname)=:companyname";
		Map map=new HashMap();
		map.put("companyname", companyname.trim());
		List doQueryOnClient = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, map, null);
		if (doQueryOnClient != null && doQueryOnClient.size() > 0) {
			//不允许修改厂家的主键
			if (curfactoryid != null && curfactoryid > 0) {
				Toast.showTost(5000, "不能修改厂家ID，请新增一条记录！", new Point(-1, -1));
				setEnabled(false);
				return false;
			}
			Map result = (Map) doQueryOnClient.get(0);
			BigDecimal companyid = (BigDecimal) result.get("companyid");
			BigDecimal factoryid = (BigDecimal) result.get("factoryid");
			
			// Numeric columns arrive as BigDecimal, so each id is checked as non-null and greater
			// than zero before use.
			if (companyid != null && companyid.compareTo(BigDecimal.ZERO) > 0) {
				setPropertyValueSilent("factoryid",companyid.longValue());
			}
			if (factoryid != null && factoryid.compareTo(BigDecimal.ZERO) > 0) {
				
				Toast.showTost(5000, "该厂家已经存在，不需要新增！", new Point(-1, -1));
				setEnabled(false);
				return false;
			}
		} else {
			//当前厂家ID不在厂家档案中时清空ID
			if (curfactoryid != null && curfactoryid > 0) {
				// The name matched no company, so a saved id is kept only if a pub_factory row
				// with that id still exists.
				sql="select a.factoryid from pub_factory a  where factoryid=:factoryid";
				map=new HashMap();
				map.put("factoryid", curfactoryid);
				doQueryOnClient = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, map, null);
				if (doQueryOnClient == null || doQueryOnClient.size() <= 0) {
					this.resetProperty("factoryid");
				}
			} else {
				this.resetProperty("factoryid");
			}
		}
		setEnabled(true);
		return true;
	}
	
	private Logger logger = LoggerFactory.getLogger(FactoryForm.class);

}
