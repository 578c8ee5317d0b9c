/*
 * Holds the client's single login record, the employee and the role, for the whole JVM. The fields
 * are volatile so values written by the login code are seen by other threads. User and role are
 * set by separate calls, not as one atomic pair.
 */
package com.meldavan.platform.authorization.login.domain;

import com.meldavan.platform.authorization.roledefine.domain.Role;
import com.meldavan.platform.orgstructure.employee.domain.EmployeeOfPlat;

/**
 * 客户端的登录信息（单例）：登录成功后由客户端启动程序写入登录人与角色，
 * 请求服务端时随请求带上
 */
public class ClientUserinfo {

	/**
	 * Created eagerly, so getInstance needs no locking.
	 */
	private static final ClientUserinfo instance = new ClientUserinfo();

	/** 登录人，未登录时为 null */
	private volatile EmployeeOfPlat user;

	/** 登录角色 */
	private volatile Role role;

	private ClientUserinfo() {
	}

	public static ClientUserinfo getInstance() {
		return instance;
	}

	public EmployeeOfPlat getUser() {
		return user;
	}

	/**
	 * A null value means no one is logged in.
	 */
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
