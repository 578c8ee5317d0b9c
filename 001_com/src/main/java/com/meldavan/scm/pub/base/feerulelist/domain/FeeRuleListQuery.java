/*
 * Holds one HighQuery search condition for each queryable column of a fee-rule record, so a query
 * screen can fill in conditions field by field. Each condition is built with the Java type of its
 * column: Long for the ids and status fields, Date for the creation and confirmation dates,
 * BigDecimal for the fh and tc values and String for adjustperson and memo. Every field starts
 * with its own fresh HighQuery, so a getter returns null only after a setter has been given null.
 * getAllProperties names the properties a caller can walk through.
 */
package com.meldavan.scm.pub.base.feerulelist.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class FeeRuleListQuery extends EOTEntity {
  private static final long serialVersionUID = 1L;
  /**
   * The recordid condition is typed Long, matching the "recordid" key that the service uses in
   * findByPK and findByProperty.
   */
  private HighQuery recordid = new HighQuery(Long.class);
  public void setRecordid(HighQuery recordid) {
    this.recordid = recordid;
  }
  public HighQuery getRecordid() {
    return this.recordid;
  }
  private HighQuery feeid = new HighQuery(Long.class);
  public void setFeeid(HighQuery feeid) {
    this.feeid = feeid;
  }
  public HighQuery getFeeid() {
    return this.feeid;
  }
  private HighQuery credate = new HighQuery(Date.class);
  public void setCredate(HighQuery credate) {
    this.credate = credate;
  }
  public HighQuery getCredate() {
    return this.credate;
  }
  private HighQuery confirmdate = new HighQuery(Date.class);
  public void setConfirmdate(HighQuery confirmdate) {
    this.confirmdate = confirmdate;
  }
  public HighQuery getConfirmdate() {
    return this.confirmdate;
  }
  /**
   * The fh and tc conditions come in pairs, the current value and the new value, and all four are
   * typed BigDecimal so that decimal amounts compare exactly.
   */
  private HighQuery fhvalue = new HighQuery(BigDecimal.class);
  public void setFhvalue(HighQuery fhvalue) {
    this.fhvalue = fhvalue;
  }
  public HighQuery getFhvalue() {
    return this.fhvalue;
  }
  private HighQuery newfhvalue = new HighQuery(BigDecimal.class);
  public void setNewfhvalue(HighQuery newfhvalue) {
    this.newfhvalue = newfhvalue;
  }
  public HighQuery getNewfhvalue() {
    return this.newfhvalue;
  }
  private HighQuery tcvalue = new HighQuery(BigDecimal.class);
  public void setTcvalue(HighQuery tcvalue) {
    this.tcvalue = tcvalue;
  }
  public HighQuery getTcvalue() {
    return this.tcvalue;
  }
  private HighQuery newtcvalue = new HighQuery(BigDecimal.class);
  public void setNewtcvalue(HighQuery newtcvalue) {
    this.newtcvalue = newtcvalue;
  }
  public HighQuery getNewtcvalue() {
    return this.newtcvalue;
  }
  private HighQuery usestatus = new HighQuery(Long.class);
  public void setUsestatus(HighQuery usestatus) {
    this.usestatus = usestatus;
  }
  public HighQuery getUsestatus() {
    return this.usestatus;
  }
  private HighQuery inputmanid = new HighQuery(Long.class);
  public void setInputmanid(HighQuery inputmanid) {
    this.inputmanid = inputmanid;
  }
  public HighQuery getInputmanid() {
    return this.inputmanid;
  }
  /**
   * Always returns null, so no description text is supplied for this query object.
   */
  public String getDescription() {
    return null;
  }
  /**
   * goodsid and customid are declared together, and their accessors below put the getter before
   * the setter, unlike the other fields.
   */
  private HighQuery goodsid = new HighQuery(Long.class);
  private HighQuery customid = new HighQuery(Long.class);
  public HighQuery getGoodsid() {
    return goodsid;
  }
  public void setGoodsid(HighQuery goodsid) {
    this.goodsid = goodsid;
  }
  public HighQuery getCustomid() {
    return customid;
  }
  public void setCustomid(HighQuery customid) {
    this.customid = customid;
  }
  private HighQuery confirmmanid = new HighQuery(Long.class);
  public void setConfirmmanid(HighQuery confirmmanid) {
    this.confirmmanid = confirmmanid;
  }
  public HighQuery getConfirmmanid() {
    return this.confirmmanid;
  }
  private HighQuery entryid = new HighQuery(Long.class);
  public void setEntryid(HighQuery entryid) {
    this.entryid = entryid;
  }

  public HighQuery getEntryid() {
    return this.entryid; }

  private HighQuery adjustperson = new HighQuery(String.class);
  public void setAdjustperson(HighQuery adjustperson) {
    this.adjustperson = adjustperson;
  }
  public HighQuery getAdjustperson() {
    return this.adjustperson;
  }
  private HighQuery memo = new HighQuery(String.class);
  public void setMemo(HighQuery memo) {
    this.memo = memo;
  }
  public HighQuery getMemo() {
    return this.memo;
  }
  /**
   * Always returns 0, so every instance compares as equal to any other object in an ordering that
   * relies on this method.
   */
  public int compareTo(Object o) {
    return 0;
  }

  /**
   * The listed order is not the order the fields are declared in, and three names, eotstatus,
   * processinstanceid and wf_status, have no HighQuery field declared in this class.
   */
  public String[] getAllProperties() {
    return new String[] {"feeid", 
                             "credate", "confirmdate", "fhvalue", "newfhvalue","tcvalue","newtcvalue",
                             "usestatus", "eotstatus",
                             "processinstanceid", "wf_status", "inputmanid", "confirmmanid", "entryid", "adjustperson", "memo", "recordid",
                             "customid", "goodsid"
                             };
  }
}
