package com.db.guia.data.db;

public interface DatabaseMarker {
}
