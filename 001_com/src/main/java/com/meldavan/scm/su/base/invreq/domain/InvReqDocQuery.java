/*
 * Holds one HighQuery search condition per column of the invoice request header, each built with
 * the column's Java class (Long, Date or String) so filter values stay typed. It is not a JPA
 * entity and only carries criteria, with getAllProperties naming what can be searched.
 */
package com.meldavan.scm.su.base.invreq.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
*@Dec：开票申请单
*/
public class InvReqDocQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**ID	 */
	private HighQuery docid=new HighQuery(Long.class);
	/**
	 * Replaces the preset Long condition; passing null makes getDocid return null instead of a
	 * ready condition.
	 */
	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}
	public HighQuery getDocid() {
		return docid;
	}
	/**商品id	 */
	private HighQuery goodsid=new HighQuery(Long.class);
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	public HighQuery getGoodsid() {
		return goodsid;
	}
	/**供应商id	 */
	private HighQuery supplyid=new HighQuery(Long.class);
	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}
	public HighQuery getSupplyid() {
		return supplyid;
	}
	/**创建日期	 */
	private HighQuery credate=new HighQuery(Date.class);
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return credate;
	}
	/**录入人id	 */
	private HighQuery inputmanid=new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	/**备注	 */
	private HighQuery memo=new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getMemo() {
		return memo;
	}
	/**审核状态	 */
	private HighQuery usestatus=new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	/**审核人id	 */
	private HighQuery confirmanid=new HighQuery(Long.class);
	public void setConfirmanid(HighQuery confirmanid) {
		this.confirmanid = confirmanid;
	}
	public HighQuery getConfirmanid() {
		return confirmanid;
	}
	/**审核日期	 */
	private HighQuery confirmdate=new HighQuery(Date.class);
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}
	public HighQuery getConfirmdate() {
		return confirmdate;
	}
	/**入口id	 */
	private HighQuery entryid=new HighQuery(Long.class);
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	
	
	
	/**
	 * Treats every pair as equal, so a stable sort by this method never reorders query objects.
	 */
	public int compareTo(Object cItem) {
		return 0;
	}
	public String[] getAllProperties(){
		// Lists every field declared above plus eotstatus, processinstanceid and wf_status, which
		// this class does not declare itself; the entity's dotted goods and supplier paths are
		// absent here.
		String[] allProperties = new String[]{ "goodsid","supplyid","credate","inputmanid","memo","usestatus","eotstatus","processinstanceid","wf_status","confirmanid","confirmdate","entryid","docid"};
			return allProperties;
	}
	

	public String getDescription() {
		return null;
	}
	

}
