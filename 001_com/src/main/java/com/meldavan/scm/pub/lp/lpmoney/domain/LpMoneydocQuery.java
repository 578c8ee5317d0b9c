/*
 * Holds one HighQuery search criterion per searchable LpMoneydoc column. Each criterion is created
 * eagerly with the Java class of the matching entity field (Long, String or Date), so every getter
 * returns a usable object until a setter replaces it. The class has no JPA annotations; it uses
 * EOTEntity for its property-name hooks. The totals, comid, rectype, invno and invdate columns
 * have no criterion here.
 */
package com.meldavan.scm.pub.lp.lpmoney.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

@SuppressWarnings("unused")
public class LpMoneydocQuery extends EOTEntity
{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Each HighQuery is constructed with the class of the LpMoneydoc field it filters, here Long
	 * for docid, so changing an entity field's type means changing the matching argument here too.
	 */
	private HighQuery docid = new HighQuery(Long.class);
	/**
	 * Passing null replaces the eager default, and the getter then returns null, since nothing
	 * re-creates the criterion.
	 */
	public void setDocid(HighQuery docid){
	this.docid = docid;
}

public HighQuery getDocid(){
	 return this.docid;
}
	
	private HighQuery backtype = new HighQuery(Long.class);
	public void setBacktype(HighQuery backtype){
	this.backtype = backtype;
}

public HighQuery getBacktype(){
	 return this.backtype;
}

	private HighQuery entryid = new HighQuery(Long.class);
	public void setEntryid(HighQuery entryid){
	this.entryid = entryid;
}

public HighQuery getEntryid(){
	 return this.entryid;
}

	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo){
	this.memo = memo;
}

public HighQuery getMemo(){
	 return this.memo;
}

	private HighQuery usestatus = new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus){
	this.usestatus = usestatus;
}

public HighQuery getUsestatus(){
	 return this.usestatus;
}

	private HighQuery factoryname = new HighQuery(String.class);
	public void setFactoryname(HighQuery factoryname){
	this.factoryname = factoryname;
}

public HighQuery getFactoryname(){
	 return this.factoryname;
}

	private HighQuery goodstype = new HighQuery(String.class);
	public void setGoodstype(HighQuery goodstype){
	this.goodstype = goodstype;
}

public HighQuery getGoodstype(){
	 return this.goodstype;
}

	private HighQuery goodsname = new HighQuery(String.class);
	public void setGoodsname(HighQuery goodsname){
	this.goodsname = goodsname;
}

public HighQuery getGoodsname(){
	 return this.goodsname;
}

	private HighQuery customname = new HighQuery(String.class);
	public void setCustomname(HighQuery customname){
	this.customname = customname;
}

public HighQuery getCustomname(){
	 return this.customname;
}

	private HighQuery pscomid = new HighQuery(Long.class);
	public void setPscomid(HighQuery pscomid){
	this.pscomid = pscomid;
}

public HighQuery getPscomid(){
	 return this.pscomid;
}

	private HighQuery lppriceid = new HighQuery(Long.class);
	public void setLppriceid(HighQuery lppriceid){
	this.lppriceid = lppriceid;
}

public HighQuery getLppriceid(){
	 return this.lppriceid;
}

	private HighQuery confirmmanid = new HighQuery(Long.class);
	public void setConfirmmanid(HighQuery confirmmanid){
	this.confirmmanid = confirmmanid;
}

public HighQuery getConfirmmanid(){
	 return this.confirmmanid;
}

	private HighQuery inputmanid = new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid){
	this.inputmanid = inputmanid;
}

public HighQuery getInputmanid(){
	 return this.inputmanid;
}

	private HighQuery confirmdate = new HighQuery(Date.class);
	public void setConfirmdate(HighQuery confirmdate){
	this.confirmdate = confirmdate;
}

public HighQuery getConfirmdate(){
	 return this.confirmdate;
}

	private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery credate){
	this.credate = credate;
}

public HighQuery getCredate(){
	 return this.credate;
}

    public String getDescription()
    {
        return null;
    }
    
    /**
     * Returns 0 for every argument, so no criteria object orders before another.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public int compareTo(Object disObj)
    {
       return 0;
    }

    /**
     * The first eighteen names of LpMoneydoc.getAllProperties, in the same order: the criteria
     * fields declared here plus wf_status, processinstanceid and eotstatus. The totals, comid,
     * rectype, invno, invdate and invnocom paths are left out.
     */
    @Override
    public String[] getAllProperties(){
		 return new String[]{"backtype","entryid","memo","wf_status","processinstanceid","eotstatus","usestatus","factoryname","goodstype","goodsname","customname","pscomid","lppriceid","confirmmanid","inputmanid","confirmdate","credate","docid"};
	} 

}
