/*
 * Empty interface that declares no queries for the episode DAO.
 */
package com.db.guia.data.db;

public interface EpisodeDao {
}
