/*
 * A user row as dao.UserMapper selects, inserts, updates and deletes it; keyed by its int id.
 */
package model;

import java.io.Serializable;

public class User implements Serializable {
	private static final long serialVersionUID = 1L;

	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
