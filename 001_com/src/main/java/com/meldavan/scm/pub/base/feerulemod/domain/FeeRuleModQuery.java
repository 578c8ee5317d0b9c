/*
 * Holds one HighQuery criterion per searchable FeeRuleMod property, each built with the Java class
 * of the matching entity field: Long for the ids and usestatus, Date for credate, BigDecimal for
 * the values and String for the text columns. Criteria exist only for modid through memo; later
 * entity columns such as goodsid, taskqty or hkfy have none here. Every field starts as a fresh
 * HighQuery, so a getter returns null only after a setter has stored null.
 */
package com.meldavan.scm.pub.base.feerulemod.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class FeeRuleModQuery  extends  EOTEntity  {

	private static final long serialVersionUID = 1L;
	
    private HighQuery modid = new HighQuery(Long.class);
    
	public void setModid(HighQuery modid){
		this.modid = modid;
	}

	public HighQuery getModid(){
		return modid;
	}

	private HighQuery feeid = new HighQuery(Long.class);
    
	public void setFeeid(HighQuery feeid){
		this.feeid = feeid;
	}

	public HighQuery getFeeid(){
		return feeid;
	}
 
	/**
	 * Date.class matches the java.util.Date type of the entity's credate column.
	 */
	private HighQuery credate = new HighQuery(Date.class);
    
	public void setCredate(HighQuery credate){
		this.credate = credate;
	}

	public HighQuery getCredate(){
		return credate;
	}
 
	private HighQuery fhvalue = new HighQuery(BigDecimal.class);
    
	public void setFhvalue(HighQuery fhvalue){
		this.fhvalue = fhvalue;
	}

	public HighQuery getFhvalue(){
		return fhvalue;
	}
 
	private HighQuery newfhvalue = new HighQuery(BigDecimal.class);
    
	public void setNewfhvalue(HighQuery newfhvalue){
		this.newfhvalue = newfhvalue;
	}

	public HighQuery getNewfhvalue(){
		return newfhvalue;
	}
 
	private HighQuery tcvalue = new HighQuery(BigDecimal.class);
    
	public void setTcvalue(HighQuery tcvalue){
		this.tcvalue = tcvalue;
	}

	public HighQuery getTcvalue(){
		return tcvalue;
	}
 
	private HighQuery newtcvalue = new HighQuery(BigDecimal.class);
    
	public void setNewtcvalue(HighQuery newtcvalue){
		this.newtcvalue = newtcvalue;
	}

	public HighQuery getNewtcvalue(){
		return newtcvalue;
	}
 
	private HighQuery usestatus = new HighQuery(Long.class);
    
	public void setUsestatus(HighQuery usestatus){
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus(){
		return usestatus;
	}
 
	private HighQuery inputmanid = new HighQuery(Long.class);
    
	public void setInputmanid(HighQuery inputmanid){
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid(){
		return inputmanid;
	}
 
	private HighQuery entryid = new HighQuery(Long.class);
    
	public void setEntryid(HighQuery entryid){
		this.entryid = entryid;
	}

	public HighQuery getEntryid(){
		return entryid;
	}
 
	/**
	 * String-typed criteria, matching the entity's text columns adjustperson and memo.
	 */
	private HighQuery adjustperson = new HighQuery(String.class);
    
	public void setAdjustperson(HighQuery adjustperson){
		this.adjustperson = adjustperson;
	}

	public HighQuery getAdjustperson(){
		return adjustperson;
	}
 
	private HighQuery memo = new HighQuery(String.class);
    
	public void setMemo(HighQuery memo){
		this.memo = memo;
	}

	public HighQuery getMemo(){
		return memo;
	}
 
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String getDescription() {
		return null;
	}
	
	@Override
	public String[] getAllProperties(){
		return  new String[] {
			"feeid",    //pseudo 调整ID
			"credate",    //调整日期
			"fhvalue",    //数量
			"newfhvalue",
			"tcvalue",    //pseudo FeeRuleLots.tcvalue
			"newtcvalue",
			"usestatus",    //启用状态
			
			"eotstatus",	

			"processinstanceid", //工作流程ID
			"wf_status",
			"inputmanid",    //pseudo 计划员/录入人
			"entryid",    //pseudo 微观组织
			"adjustperson",    //调整人
			"memo",    //备注
			"modid",    //主键ID
		};
	}
}
