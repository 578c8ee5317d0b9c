/*
 * Edits one supplier record. Typing a name fills the code columns from it and checks the name
 * against existing company and supplier rows. That check may reuse an existing company ID, link
 * the supplier to the current entry's class on the server, or lock the form. The city and country
 * pickers depend on each other: the country picker is blocked and filtered until a city is chosen,
 * and changing the city clears the country. getEditablePropertyNames and getReadOnlyPropertyNames
 * share one condition (usestatus equal to 1, or a workflow that disallows editing). Under that
 * condition they leave only memo editable and make all default fields read-only except four.
 */
package com.meldavan.scm.pub.base.supplyer.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.cache.EOTCacheOnClient;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.constant.LicenseClassType;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.jb2011.swing9patch.toast.Toast;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyerForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;
	public SupplyerForm(Supplyer equipmodel, String modelid) {
		super(equipmodel, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		// The order of the array gives the order of the tabs: baseinfo first, then otherinfo.
		String tabs[]={"baseinfo","otherinfo"};
		return tabs;
	}
	
	@Override
	public boolean getInitFlag() 
	{
		return false;
	}
	@Override
	public Boolean isHideField(String field) {
		// quaperson is hidden only when EOTCacheOnClient.systemType equals "2".
		if(field.equals("quaperson")&&EOTCacheOnClient.systemType!=null&&EOTCacheOnClient.systemType.equals("2")) return true;
		// For any other systemType, including null, quaperson stays visible and super.isHideField
		// is never asked about it.
		if(field.equals("quaperson")) return false;
		return super.isHideField(field);
	}
    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
	// The license class picker only lists rows whose datatype equals LicenseClassType.SUPLLYER.
	if("licenseClass.classopcode".equals(fieldName))
	{
	   List<HighQuery> querylist=new ArrayList<HighQuery>();
	   HighQuery query=new HighQuery();
	   query.setProperties("datatype");
	   query.setValue1(LicenseClassType.SUPLLYER);
	   query.setType("=");
	   query.setSelect(true);
	   query.setClassType(Long.class);
	   querylist.add(query);
	   return querylist;
	}
	// The country picker is narrowed to the chosen city. With no city it falls through to the base
	// conditions, but canInvokePicker already stops the picker from opening in that case.
	if("country.countryopcode".equals(fieldName)&&!ObjectHelper.isNULL(getPropertyValue("city.cityid")))
	{
		   Long cityid=(Long)getPropertyValue("city.cityid");
		   List<HighQuery> querylist=new ArrayList<HighQuery>();
		   HighQuery query=new HighQuery();
		   query.setProperties("cityid");
		   query.setValue1(cityid);
		   query.setType("=");
		   query.setSelect(true);
		   query.setClassType(Long.class);
		   querylist.add(query);
		   return querylist;
	}
	return super.getPickerOtherWheres(fieldName);
    }
    
    @Override
    public boolean canInvokePicker(String fieldName)
    {
    	// The country picker opens only after a city is chosen; otherwise the user is asked to
    	// pick a city first.
    	if("country.countryopcode".equals(fieldName)){
    		Object cityid = this.getPropertyValue("city.cityid");
    		if(ObjectHelper.isNULL(cityid)){
    			this.showMessage("提示", "请先选择城市！");
    			return false;
    		}
    	}
    	return super.canInvokePicker(fieldName);
    }
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// A new name regenerates both supplyopcode and supplypinyin from it. The duplicate check
		// then runs on the trimmed text, and a null name skips the check.
		if(propertyName.equals("supplyname"))
		{
			this.setFirstCodeToColumn(value,"supplyopcode");
			this.setFirstCodeToColumn(value,"supplypinyin");
			if(value!=null)
			{
				String val=value.toString().trim();
				checkSupplyName(val);
			}
		}
		else if(propertyName.equals("city.cityopcode")){
			// Clearing both country and countryid keeps a country from an earlier city from
			// staying on the form.
			this.resetProperty("country");
			this.resetProperty("countryid");
		}
		// The base handler always runs last, whichever branch was taken.
		super.onValueChanged(propertyName, value, oldValue);
	}

	/**
	 * Returns false and disables the form when the name already belongs to a supplier, or when the
	 * form already holds an ID. For example, if the name matches company 100 and that company has
	 * no pub_supplyer row, supplyid becomes 100, the form stays enabled and the method returns
	 * true.
	 */
	public boolean checkSupplyName(String supplyname)
	{
		Long cursupplyid=(Long) getPropertyValue("supplyid");
		// The Oracle (+) outer join keeps companies that have no supplier row; a.supplyid is then
		// null for them.
		String sql="select t.*,a.supplyid from pub_company t,pub_supplyer a  where t.companyid=a.supplyid(+)\n"+
				"and t.companyname=:companyname";
		Map  map=new HashMap();
		map.put("companyname", supplyname);
		List doQueryOnClient = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql, map, null);
		if(doQueryOnClient!=null&&doQueryOnClient.size()>0)
		{
			// A record that already has an ID may not be renamed to a name that exists.
			if(cursupplyid!=null&&cursupplyid>0)
			{
				Toast.showTost(5000,"不能修改供应商ID，请新增一条数据！",new Point(-1,-1));
				setEnabled(false);
				return false;
			}
			// Only the first matching company row is used.
			EOTMap result=(EOTMap) doQueryOnClient.get(0);
			Long companyid=(Long) result.getLong("companyid");
			Long supplyid=(Long) result.getLong("supplyid");
			if(companyid!=null&&companyid>0)
			{
				this.setPropertyValueSilent("supplyid", companyid);
			}
			if(supplyid!=null&&supplyid>0)
			{
			  sql="select classid from pub_supply_class_dtl   where supplyid=:supplyid ";
			  map= new HashMap();
			  map.put("supplyid", supplyid);
			  doQueryOnClient = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql, map, null);
			  if(doQueryOnClient!=null&&doQueryOnClient.size()>0)
			  {
				  // The current entry's ID is compared against the class IDs linked to this
				  // supplier.
				  Long entryid=ErpClientUserManager.getEntry().getEntryid();
				  List<Long> list=new ArrayList<Long>();
				  for (Object object : doQueryOnClient) {
					  Map  classidmap=(Map) object;
					  // Going through toString lets any numeric column type become a Long.
					  Long classid=Long.valueOf(classidmap.get("classid").toString());
					  list.add(classid);
				  }
				  if(list!=null&&list.contains(entryid))
				  {
				    Toast.showTost(5000,"该供应商已经存在，请查询数据！",new Point(-1,-1));
					setEnabled(false);
					return false;
				  }
				  
				  // map still holds only supplyid from the class query, and that is what
				  // addsupplyclass receives.
				  this.sendToServerSilent("addsupplyclass", map);
				  Toast.showTost(5000,"该供应商已经存在，并引入了相应的供应商分类，请查询数据！ID为【"+supplyid+"】",new Point(-1,-1));
				  setEnabled(false);
				  return false;
			  }
			  else{
				  Toast.showTost(5000,"该供应商已经存在，请查询数据！",new Point(-1,-1));
				  setEnabled(false);
				  return false;
			  } 
			}
		}
		else{
			if(cursupplyid!=null&&cursupplyid>0)
			{
				sql="select a.supplyid from pub_supplyer a  where  a.supplyid=:supplyid\n";
				map=new HashMap();
				map.put("supplyid", cursupplyid);
				doQueryOnClient = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql, map, null);	
				if(doQueryOnClient==null||doQueryOnClient.size()<=0)
				{
					this.resetProperty("supplyid");
				}
			}
			else{
				this.resetProperty("supplyid");
			}
		}
		// Reached when there is no match, or when the matched company is not yet a supplier.
		setEnabled(true);
      return true;
	}
	
    @Override
    protected 	String getEditablePropertyNames()
    {
	   Supplyer supplyerDef=(Supplyer) this.getTmpFormObject();
	   Long usestatus=supplyerDef.getUsestatus();
	   // && binds tighter than ||, so the test reads (usestatus is 1) or (not workflow-editable).
	   if(usestatus!=null&&usestatus.equals(1L)||!isWfEditable(supplyerDef))//审核时使用状态不可编辑，
	   {
		 return "memo";
	   }
	   return super.getEditablePropertyNames();
    }
    
    @Override
    protected String getReadOnlyPropertyNames()
    {
    	Supplyer supplyerDef=(Supplyer) this.getTmpFormObject();
 	    Long usestatus=supplyerDef.getUsestatus();
 	    if(usestatus!=null&&usestatus.equals(1L)||!isWfEditable(supplyerDef))//审核时只读其他的字段
 	    {
 	    	// Builds a comma list of the default editable fields minus the four that stay
 	    	// writable. For example, supplyname, taxnumber, memo becomes "supplyname,memo".
 	    	StringBuffer fields=new StringBuffer();
 	    	Vector<String> defaultEditProperyNames = getDefaultEditProperyNames();
 	    	for (String field : defaultEditProperyNames) {
 	    		if(field.equals("supplymemo")
 	    				||field.equals("taxnumber")
 	    				||field.equals("city.cityopcode")
 	    				||field.equals("country.countryopcode")) continue;//非只读字段
 	    		fields.append(",").append(field);
 	    	}
 	          return fields.toString().substring(1);//去掉第一个","
 	       }
         // An empty string means no field is forced read-only.
         return "";
     }
    
    @Override
    protected Vector<String> getCanModifiedWhenReadOnlyFields()
    {
	    // Adds the tax number, city and country to the base list of fields that stay writable
	    // while the form is read-only.
	    Vector<String> v=super.getCanModifiedWhenReadOnlyFields();
	    v.add("taxnumber");
	    v.add("city.cityopcode");
	    v.add("country.countryopcode");
	    return v;
    }
    
    /**
	 * 名称含中文标点符号时提示确认
	 */
	@Override
	public boolean checkValue(String fieldName, Object newValue, Object oldValue)
	{
		if(fieldName.equals("supplyname"))
		{
			// A non-null name never reaches super.checkValue; only a null name does.
			String supplyname = (String)newValue;
			if(supplyname!=null){
				if(isContainCHSPunctuation(supplyname)){
					  int showConfirmDialog = JOptionPane.showConfirmDialog(null, "存在中文标,继续操作点击取消,更正点击是");
					  // Yes rejects the value so the user can correct it. No, Cancel or closing
					  // the dialog accepts it.
					  if(showConfirmDialog==JOptionPane.YES_OPTION) return false;
					  else return true;
				}
				else return true;
			}
		}
		return super.checkValue(fieldName, newValue, oldValue);
	}
    
    private Logger logger = LoggerFactory.getLogger(SupplyerForm.class);
     @Override
     public boolean onCheck()
    {
	     // Fetched outside the try block, so a failure here is not caught below.
	     Long entryid = ErpClientUserManager.getEntry().getEntryid();
	      try {
	       	   // If reading the parameter throws, the stack trace is printed and validation
	       	   // continues with super.onCheck.
	       	   String startZsInterface = getSubSysParam(entryid,"startZsInterface");
	     	   if(startZsInterface!=null&&startZsInterface.equals("1"))
	     	   {
	     		  //启用追溯接口时，供应商的省市县必填
	     		    Long countryid=(Long)this.getPropertyValue("countryid");
	   			    if(countryid==null){
	   			    	this.showMessage("提示", "启用追溯接口，省市县必填");
	   			    	return false;
	   			    }
	     	   }
			} catch (Exception e) {
				e.printStackTrace();
			}
	 return super.onCheck();
    }
}
