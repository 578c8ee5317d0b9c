/*
 * Holds one query condition per milestone column, each a HighQuery built with that column's Java
 * type: Long for the ids and status, Date for the dates, String for the texts. Callers read or
 * replace a condition through the matching getter and setter. getAllProperties supplies the
 * property names, while compareTo and getDescription carry no logic.
 */
package com.meldavan.scm.pub.oa.projectmage.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class OaPjmmilestQuery  extends EOTEntity  {
	private static final long serialVersionUID = 1L;
    /**
     * Always returns 0, so any two query objects compare as equal.
     */
    public int compareTo(Object o) {
        return 0;
    }
    /**
     * Returns null; a query has no text description.
     */
    public String getDescription(){
    	return null;
    }
        /**
         * Each field starts with a non-null HighQuery, so a getter returns a usable condition
         * unless a setter has replaced it with null.
         */
        private HighQuery milestoneid = new HighQuery(java.lang.Long.class);
          public void setMilestoneid(HighQuery value) {
              this.milestoneid = value;
          }
          public HighQuery getMilestoneid() {
              return milestoneid;
          }

        /**
         * credate, msenddate and msstartdate are the only conditions built with Date.class.
         */
        private HighQuery credate = new HighQuery(Date.class);
          public void setCredate(HighQuery value) {
              this.credate = value;
          }
          public HighQuery getCredate() {
              return credate;
          }

        private HighQuery inputmanid = new HighQuery(java.lang.Long.class);
          public void setInputmanid(HighQuery value) {
              this.inputmanid = value;
          }
          public HighQuery getInputmanid() {
              return inputmanid;
          }

        private HighQuery usestatus = new HighQuery(java.lang.Long.class);
          public void setUsestatus(HighQuery value) {
              this.usestatus = value;
          }
          public HighQuery getUsestatus() {
              return usestatus;
          }

        private HighQuery memo = new HighQuery(java.lang.String.class);
          public void setMemo(HighQuery value) {
              this.memo = value;
          }
          public HighQuery getMemo() {
              return memo;
          }

        private HighQuery msdescribe = new HighQuery(java.lang.String.class);
          public void setMsdescribe(HighQuery value) {
              this.msdescribe = value;
          }
          public HighQuery getMsdescribe() {
              return msdescribe;
          }

        private HighQuery msenddate = new HighQuery(Date.class);
          public void setMsenddate(HighQuery value) {
              this.msenddate = value;
          }
          public HighQuery getMsenddate() {
              return msenddate;
          }

        private HighQuery msstartdate = new HighQuery(Date.class);
          public void setMsstartdate(HighQuery value) {
              this.msstartdate = value;
          }
          public HighQuery getMsstartdate() {
              return msstartdate;
          }

        private HighQuery pjmageid = new HighQuery(java.lang.Long.class);
          public void setPjmageid(HighQuery value) {
              this.pjmageid = value;
          }
          public HighQuery getPjmageid() {
              return pjmageid;
          }
    /**
     * The names come in a fixed order that differs from the declaration order. The list also has
     * wf_status, processinstanceid and eotstatus besides the nine fields declared here, so a
     * caller walking the array must allow for names with no getter in this class.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] { "credate", "inputmanid", "usestatus",
                              "wf_status", "processinstanceid", "eotstatus",
                              "memo", "msdescribe", "msenddate",
                              "msstartdate", "pjmageid", "milestoneid"};
    }


}
