/*
 * Holds the employee and role of the request being served. It is a plain serializable value object
 * built through either constructor, unlike the client-side singleton.
 */
package com.meldavan.platform.authorization.login.domain;

import java.io.Serializable;

import com.meldavan.platform.authorization.roledefine.domain.Role;
import com.meldavan.platform.orgstructure.employee.domain.EmployeeOfPlat;

/**
 * 服务端看到的当前请求的登录信息：登录人与角色
 */
public class ServerUserinfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private EmployeeOfPlat user;

	/**
	 * Role is an EOTEntity and therefore Serializable, so it travels with this object.
	 */
	private Role role;

	public ServerUserinfo() {
	}

	/**
	 * Either argument may be null; the constructor does not check them.
	 */
	public ServerUserinfo(EmployeeOfPlat user, Role role) {
		this.user = user;
		this.role = role;
	}

	public EmployeeOfPlat getUser() {
		return user;
	}

	public void setUser(EmployeeOfPlat user) {
		this.user = user;
	}

	public Role getRole() {
		return role;
	}

	public void setRole(Role role) {
		this.role = role;
	}
}
