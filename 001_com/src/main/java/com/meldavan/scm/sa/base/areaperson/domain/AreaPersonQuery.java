/*
 * Query criteria for area persons. Each searchable column of AreaPerson has a HighQuery built with
 * that column's Java type: Long for ids, area and status, String for text, and Date for the
 * creation date. The project column has no criterion here.
 */
package com.meldavan.scm.sa.base.areaperson.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 销售区域负责人
 */
public class AreaPersonQuery extends EOTEntity {

  private static final long serialVersionUID = 1L;

  /**
   * Every criterion is created when the object is built, so a getter returns null only after its
   * setter has been given null.
   */
  private HighQuery seqid = new HighQuery(Long.class);

  public void setSeqid(HighQuery seqid) {
    this.seqid = seqid;
  }

  public HighQuery getSeqid() {
    return seqid;
  }
  private HighQuery salername = new HighQuery(String.class);

  public void setSalername(HighQuery salername) {
    this.salername = salername;
  }

  public HighQuery getSalername() {
    return salername;
  }
  private HighQuery credate = new HighQuery(Date.class);

  public void setCredate(HighQuery credate) {
    this.credate = credate;
  }

  public HighQuery getCredate() {
    return credate;
  }
  private HighQuery area = new HighQuery(Long.class);

  public void setArea(HighQuery area) {
    this.area = area;
  }

  public HighQuery getArea() {
    return area;
  }
  private HighQuery memo = new HighQuery(String.class);

  public void setMemo(HighQuery memo) {
    this.memo = memo;
  }

  public HighQuery getMemo() {
    return memo;
  }
  private HighQuery usestatus = new HighQuery(Long.class);

  public void setUsestatus(HighQuery usestatus) {
    this.usestatus = usestatus;
  }

  public HighQuery getUsestatus() {
    return usestatus;
  }

  public String getDescription() {
    return null;
  }

  /**
   * All query objects compare equal, so this ordering never sorts them.
   */
  public int compareTo(Object arg0) {
    return 0;
  }

  /**
   * The list names eotstatus, processinstanceid and wf_status, which have no HighQuery field in
   * this class, and it omits project.
   */
  public String[] getAllProperties() {
    return new String[]
                      {
    		  "salername",
    		  "credate",
    		  "area",
    		  "memo",
    		  "usestatus",
    		  "eotstatus",
    		  "processinstanceid",
    		  "wf_status",
    		  "seqid"
    		  
    };
  }
}
