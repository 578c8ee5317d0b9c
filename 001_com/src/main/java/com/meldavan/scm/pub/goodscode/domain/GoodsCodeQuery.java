/*
 * Holds query criteria for GoodsCode, with one HighQuery per entity column, each built with the
 * Java type of the values it filters. GoodsCodeView passes a fresh instance to GoodsCodeQueryForm.
 */
package com.meldavan.scm.pub.goodscode.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class GoodsCodeQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	//属性
 private HighQuery pubgoodscodeid = new HighQuery(java.lang.Long.class);
 public void setPubgoodscodeid(HighQuery pubgoodscodeid) {
   this.pubgoodscodeid = pubgoodscodeid;
 }
 public HighQuery getPubgoodscodeid() {
   return pubgoodscodeid;
 }
 private HighQuery sourceid = new HighQuery(java.lang.Long.class);
 public void setSourceid(HighQuery sourceid) {
   this.sourceid = sourceid;
 }
 public HighQuery getSourceid() {
   return sourceid;
 }
 private HighQuery erpgoodsid = new HighQuery(java.lang.Long.class);
 public void setErpgoodsid(HighQuery erpgoodsid) {
   this.erpgoodsid = erpgoodsid;
 }
 public HighQuery getErpgoodsid() {
   return erpgoodsid;
 }
 private HighQuery goodsid = new HighQuery(java.lang.Long.class);
 public void setGoodsid(HighQuery goodsid) {
   this.goodsid = goodsid;
 }
 public HighQuery getGoodsid() {
   return goodsid;
 }
 private HighQuery memo = new HighQuery(java.lang.String.class);
 public void setMemo(HighQuery memo) {
   this.memo = memo;
 }
 public HighQuery getMemo() {
   return memo;
 }
 
 public int compareTo(Object o) {
        return 0;
    }

    /**
     * Same names as the entity's list, minus the nested goods paths, since this class has no goods
     * field.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] { "sourceid","erpgoodsid","goodsid","memo", "processinstanceid","wf_status",
                "pubgoodscodeid" };
    }

    public String getDescription() {
        return null;
    }
}
