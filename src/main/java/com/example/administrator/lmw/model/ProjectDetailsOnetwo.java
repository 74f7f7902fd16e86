/*
 * Pairs a ProjectDetailsOneone under tBorrow with a ProjectDetailsOnethree person record under
 * tPerson; both are null until set and are stored and returned by reference.
 */
package com.example.administrator.lmw.model;

public class ProjectDetailsOnetwo {
    private ProjectDetailsOneone tBorrow;
    private ProjectDetailsOnethree tPerson;

    public ProjectDetailsOnethree gettPerson() {
        return tPerson;
    }

    public void settPerson(ProjectDetailsOnethree tPerson) {
        this.tPerson = tPerson;
    }

    public ProjectDetailsOneone gettBorrow() {
        return tBorrow;
    }

    public void settBorrow(ProjectDetailsOneone tBorrow) {
        this.tBorrow = tBorrow;
    }
}
