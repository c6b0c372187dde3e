package com.tickaroo.kickerlib.http.typeadapter

import com.tickaroo.tikxml.annotation.GenericAdapter

/**
 * An item of a feed list; IFeedItem$$TypeAdapterGeneric picks the concrete class from the XML element name.
 */
@GenericAdapter
interface IFeedItem
