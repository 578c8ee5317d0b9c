/*
 * Query criteria for the check screen: the checking employee, a document id, a business type and
 * deskposno. getAllProperties binds the employee through the nested paths checkMan.employeeId and
 * checkMan.employeeName rather than as a whole object. compareTo ranks all instances equal.
 */
package com.meldavan.scm.tr.base.stout.scattercheck.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.scm.pub.base.employee.domain.Employee;

public class CheckQueryInfo extends EOTEntity {
	private static final long serialVersionUID = 1L;
	 private Employee checkMan;
	    private String docid;
	    private Long busitype;
	    public Long getBusitype() {
			return busitype;
		}

		public void setBusitype(Long busitype) {
			this.busitype = busitype;
		}

		public Employee getCheckMan() {
	        return checkMan;
	    }

	    public void setCheckMan(Employee checkMan) {
	        this.checkMan = checkMan;
	    }
	    
	    public String getDocid() {
            return docid;
        }

        public void setDocid(String docid) {
            this.docid = docid;
        }

        @Override
	    public String[] getAllProperties() {
	        return new String[] { "busitype","docid","checkMan.employeeId", "checkMan.employeeName","deskposno" };
	    }

	public int compareTo(Object arg0) {
		return 0;
	}
	
	private String deskposno;

	public String getDeskposno() {
		return deskposno;
	}

	public void setDeskposno(String deskposno) {
		this.deskposno = deskposno;
	}
}
