/*
 * Data holder that wraps a single list of VoiceDefEntity values as team.
 */
package com.solronix.auto.data.model.bike.voice.cust

import com.solronix.auto.data.model.bike.voice.VoiceDefEntity

data class CustVoiceTeamEntity(
    var team: List<VoiceDefEntity>
)
