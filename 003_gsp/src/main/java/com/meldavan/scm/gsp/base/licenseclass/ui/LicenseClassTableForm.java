/*
 * Drives the license-class master table. New master records are stamped with the current employee
 * and the server date. One detail table form is attached as a child under the id
 * "licenseClassDtl". Saving is refused when a non-deleted master has no detail rows, and save()
 * finds those rows through getChildsDataMap under that same "licenseClassDtl" key, so the two
 * strings must match. Rows load through the MyBatis query path, and every displayed column can be
 * used as a filter.
 */
package com.meldavan.scm.gsp.base.licenseclass.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClass;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClassDtl;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 
 * @Title:证件分类表格表单
 */
public class LicenseClassTableForm extends EOTTableForm implements ApplicationListener {

    /**
     * Builds the table as a nested form bound to a property of the parent form model.
     */
    public LicenseClassTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    /**
     * Builds a standalone table over the given data store; LicenseClassView creates it this way
     * with a new, empty store.
     */
    public LicenseClassTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Returning true selects the MyBatis query path in the base table form for loading rows.
     */
    @Override
	public boolean isMybatisQuery() {
		return true;
	}
    
	/**
	 * Every column property shown in the table is offered for filtering, so adding a column also
	 * makes it filterable.
	 */
	@Override
	public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }

    /**
     * 创建子表单
     * 
     * @param parentFormModel
     * @param valueHolder
     * @param masterList
     * @return LicenseClassDtlTableForm
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
    	// The detail form gets its own new data store rather than the master's.
    	EOTDataStore dataStore = new EOTDataStore();
    	// The id "licenseClassDtl" is the key save() later uses to look up detail rows in
    	// getChildsDataMap.
    	LicenseClassDtlTableForm dtlTableForm = new LicenseClassDtlTableForm(dataStore, "licenseClassDtl");
        dtlTableForm.setPropertyForm(new LicenseClassDtlForm(new LicenseClassDtl(),"licenseClassDtl"));
        // The parent link is set on the child, and the child is registered on this form, so the
        // detail table becomes one of this form's child forms.
        dtlTableForm.setParentForm(this);
        this.addChildForm(dtlTableForm);
        return dtlTableForm;
    }

   
    /**
     * Seeds a new master row with the initial use status, the new record status, the logged-in
     * employee as both the entry-person object and its id, and the server's date rather than the
     * client's clock.
     */
    @Override
    public EOTEntity beforeNew() {
        LicenseClass licenseClass =  new LicenseClass();
        licenseClass.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        licenseClass.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        licenseClass.setInputMan(ErpClientUserManager.getEmployee());
        licenseClass.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        licenseClass.setCredate(EOTServerHelper.getServerSysDate());
        return licenseClass;
    }

    /**
     * Each call returns an edit form over a new blank LicenseClass, so no edit state carries over
     * between calls.
     */
    @Override
    public EOTForm getPropertyForm() {
        return new LicenseClassForm(new LicenseClass(), "licenseClass");
    }

    @Override
    public void save() {
    	// Nothing is saved and no message is shown when no row is selected.
    	LicenseClass licenseClassDef = (LicenseClass) getSelectData();
        if (ObjectHelper.isNULL(licenseClassDef)) {
            return;
        }
        // 明细子表(新增保存校验，删除不校验)
        HashMap<String, Map<Long,List<EOTEntity>>> childsDataMap = getChildsDataMap();
        Map<Long, List<EOTEntity>> listClassDtlDefMap = childsDataMap.get("licenseClassDtl");
        List<EOTEntity> listClassDtlDefListOfUI = null;
        // Only deletions skip the detail check. dbStatus is compared as an int, hence intValue on
        // the constant.
        if (licenseClassDef.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue()) {
            // 如果删除，则不用校验
            if (ObjectHelper.isNULL(childsDataMap)) {
                showMessage("提示","没有细单不允许保存！");
                return;
            }
            // Detail rows are grouped by the master's eot_tmpid. For example, a new master with no
            // entry in the map, or with an empty list, gets the warning, and super.save is never
            // reached.
            listClassDtlDefListOfUI = listClassDtlDefMap.get(licenseClassDef.getEot_tmpid());
            if (ObjectHelper.isNULL(listClassDtlDefListOfUI)) {
                showMessage("提示","没有细单不允许保存！");
                return;
            }
            
        }       
        
        // Reached only for deletions and for masters that have at least one detail row.
        super.save();
    }

    
    private boolean checkGoodsProductLicenseExists(LicenseClass licenseClassDef,List<EOTEntity> listClassDtlDefListOfUI) {
        Long datatype = licenseClassDef.getDatatype();
        Set<Long> licensetypeIdList = new HashSet<Long>();
        Set<Long> delete_licensetypeIdList = new HashSet<Long>();
        if(datatype.equals(1L)){
            if (!ObjectHelper.isNULL(listClassDtlDefListOfUI)) {
                for (EOTEntity entity : listClassDtlDefListOfUI) {
                    LicenseClassDtl licenseClassDtlDef = (LicenseClassDtl) entity;
                    LicenseType licenseType = licenseClassDtlDef.getLicenseType();
                    Long licensetypeid = licenseType.getLicensetypeid();
                    if(entity.getDbStatus()!= EOTConstant.DBSTATUS_DELETE.intValue()){
                        
                        licensetypeIdList.add(licensetypeid);
                    
                    }else{
                        
                        delete_licensetypeIdList.add(licensetypeid);
                    }
                }
            }
           
            
            Long docid = licenseClassDef.getDocid();
            if(!ObjectHelper.isNULL(docid)){
                
             // 合并数据库中已保存且未在界面删除的明细
                String hql = new StringBuilder(" from ").append(LicenseClassDtl.class.getName()).append(" as o where o.licenseClass.docid=:docid").toString();
                Map params = new HashMap<String,Object>();
                params.put("docid", docid);
                List<LicenseClassDtl> listClassDtlDefListOfDB = (List<LicenseClassDtl>) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,params,null);
                for (LicenseClassDtl licenseClassDtl : listClassDtlDefListOfDB) {
                    LicenseType licenseType = licenseClassDtl.getLicenseType();
                    Long licensetypeid = licenseType.getLicensetypeid();
                    if(!licensetypeIdList.contains(licensetypeid)){
                        if(ObjectHelper.isNULL(delete_licensetypeIdList) || !delete_licensetypeIdList.contains(licensetypeid)){
                            licensetypeIdList.add(licensetypeid);
                            
                        }
                            
                    }
                }
            }
             if(ObjectHelper.isNULL(licensetypeIdList)){
                 return true;
             }else{
                 if(licensetypeIdList.contains(65L)){
                     return true;
                 }else{
                     return false;
                 }
                    
             }
        }else{
            
            return true;
        }
        
                
    }
    
    private Logger logger = LoggerFactory.getLogger(LicenseClassTableForm.class);
}
