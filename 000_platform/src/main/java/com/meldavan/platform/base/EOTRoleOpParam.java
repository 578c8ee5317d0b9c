package com.meldavan.platform.base;

import java.io.Serializable;

/**
 * A query condition or data-permission parameter a form declares for its operation. Its value is
 * granted per role (EOT_SUBSYSTEM_ROLE_OP_PARAMS) and read back by the form with
 * getRoleOpParams(paramName).
 */
public class EOTRoleOpParam implements Serializable {

	private static final long serialVersionUID = 1L;

	/** name of the parameter */
	private String paramName;
	/** display class of the value (schemainfo.xml), "" for plain text */
	private String schemaClass;
	/** class of the system dictionary the value is picked from, "" or "0" for none */
	private String ddlClass;
	/** description shown when the parameter is granted */
	private String description;
	/** name under which the value is substituted into where clauses, the parameter name by default */
	private String paramAlias;

	public EOTRoleOpParam(String paramName, String schemaClass, String ddlClass, String description) {
		this.paramName = paramName;
		this.schemaClass = schemaClass;
		this.ddlClass = ddlClass;
		this.description = description;
	}

	public String getParamName() {
		return paramName;
	}

	public String getSchemaClass() {
		return schemaClass;
	}

	public String getDdlClass() {
		return ddlClass;
	}

	public String getDescription() {
		return description;
	}

	public String getParamAlias() {
		return paramAlias == null || paramAlias.length() == 0 ? paramName : paramAlias;
	}

	public void setParamAlias(String paramAlias) {
		this.paramAlias = paramAlias;
	}
}
